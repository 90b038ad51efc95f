// Stand-in for Minecraft 1.6.4's FurnaceRecipes (run-time name aab): the smelting table, by input item.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class aab
{
    private static final aab smeltingBase = new aab();
    private final Map<Integer, ye> results = new HashMap<Integer, ye>();

    private aab()
    {
        addSmelting(Block.oreIron.blockID, new ye(yc.ingotIron));
        addSmelting(Block.oreGold.blockID, new ye(yc.ingotGold));
    }

    /** smelting() */
    public static aab a() { return smeltingBase; }

    public void addSmelting(int inputId, ye result) { results.put(inputId, result); }

    public ye getSmeltingResult(ye input) { return input == null ? null : results.get(input.itemID); }
}
