// Stand-in for Minecraft 1.6.4's NBTTagCompound (run-time name by): named values kept in memory.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class by
{
    private final Map<String, Object> tags = new HashMap<String, Object>();

    public boolean hasKey(String key) { return tags.containsKey(key); }
    public boolean b(String key) { return hasKey(key); }

    private Number number(String key)
    {
        Object value = tags.get(key);
        // Vanilla's getters throw when the key holds another tag type; here any stored number
        // converts, so getInteger on a key set by setByte returns the byte's value.
        return value == null ? 0 : (Number)value;
    }

    public byte getByte(String key) { return number(key).byteValue(); }
    public byte c(String key) { return getByte(key); }
    public short getShort(String key) { return number(key).shortValue(); }
    public int getInteger(String key) { return number(key).intValue(); }
    public float g(String key) { return number(key).floatValue(); }
    public double getDouble(String key) { return number(key).doubleValue(); }
    public boolean getBoolean(String key) { return getByte(key) != 0; }
    public String getString(String key) { return tags.containsKey(key) ? (String)tags.get(key) : ""; }
    public by getCompoundTag(String key) { return tags.containsKey(key) ? (by)tags.get(key) : new by(); }
    public by l(String key) { return getCompoundTag(key); }
    public NBTTagList getTagList(String key) { return tags.containsKey(key) ? (NBTTagList)tags.get(key) : new NBTTagList(); }

    public void setByte(String key, byte value) { tags.put(key, value); }
    public void a(String key, byte value) { setByte(key, value); }
    public void setShort(String key, short value) { tags.put(key, value); }
    public void setInteger(String key, int value) { tags.put(key, value); }
    public void a(String key, float value) { tags.put(key, value); }
    public void setDouble(String key, double value) { tags.put(key, value); }
    public void setBoolean(String key, boolean value) { setByte(key, (byte)(value ? 1 : 0)); }
    public void setString(String key, String value) { tags.put(key, value); }
    /** Takes a compound or a list. */
    public void setTag(String key, Object tag) { tags.put(key, tag); }
    public void a(String key, by tag) { setTag(key, tag); }

    public by copy()
    {
        by copy = new by();
        for (Map.Entry<String, Object> entry : tags.entrySet())
        {
            Object value = entry.getValue();
            copy.tags.put(entry.getKey(), value instanceof by ? ((by)value).copy() : value instanceof NBTTagList ? ((NBTTagList)value).copy() : value);
        }
        return copy;
    }

    @Override
    public boolean equals(Object other) { return other instanceof by && tags.equals(((by)other).tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }
}
