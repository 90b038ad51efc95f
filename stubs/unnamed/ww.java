// Stand-in for Minecraft 1.6.4's CreativeTabs (run-time name ww): a tab lists the items set on it.
package unnamed;

import java.util.List;

public class ww
{
    public ww(String label) {}

    /** getTabIconItemIndex */
    public int e() { return 1; }

    public void displayAllReleventItems(List<ye> list)
    {
        for (yc item : yc.g)
        {
            if (item != null && item.getCreativeTab() == this) item.getSubItems(list);
        }
    }
}
