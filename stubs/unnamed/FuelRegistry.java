// Stand-in for the game's fuel table (the vanilla furnace's burn times with FML's fuel handlers): burn time by item.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FuelRegistry
{
    private static final Map<Integer, Integer> burnTimes = new HashMap<Integer, Integer>();

    static
    {
        add(yc.coal.id, 1600);
        add(yc.bucketLava.id, 20000);
    }

    public static void add(int itemId, int burnTime) { burnTimes.put(itemId, burnTime); }

    public static int getBurnTime(ye stack)
    {
        Integer time = stack == null ? null : burnTimes.get(stack.itemID);
        return time == null ? 0 : time;
    }
}
