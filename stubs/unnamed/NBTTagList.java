// Stand-in for Minecraft 1.6.4's NBTTagList: a list of compounds kept in memory.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList
{
    private final List<by> tags = new ArrayList<by>();

    public void appendTag(by tag) { tags.add(tag); }
    public by tagAt(int index) { return tags.get(index); }
    public int tagCount() { return tags.size(); }

    public NBTTagList copy()
    {
        NBTTagList copy = new NBTTagList();
        for (by tag : tags) copy.appendTag(tag.copy());
        return copy;
    }

    @Override
    public boolean equals(Object other) { return other instanceof NBTTagList && tags.equals(((NBTTagList)other).tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }
}
