// Stand-in for Forge's OreDictionary: ore names and the items registered under them, with the game's iron and gold ore.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Block;
import unnamed.ye;

public class OreDictionary
{
    private static final List<String> oreNames = new ArrayList<String>();
    private static final Map<Integer, Integer> oreIdsByItem = new HashMap<Integer, Integer>();

    static
    {
        registerOre("oreIron", new ye(Block.oreIron, 1, 0));
        registerOre("oreGold", new ye(Block.oreGold, 1, 0));
    }

    public static void registerOre(String name, ye ore)
    {
        if (!oreNames.contains(name)) oreNames.add(name);
        oreIdsByItem.put(ore.itemID, oreNames.indexOf(name));
    }

    /** -1 for a name nothing was registered under. */
    public static int getOreID(String name) { return oreNames.indexOf(name); }

    /** -1 for no stack or one that is no ore. */
    public static int getOreID(ye stack)
    {
        // The item id alone decides, unlike Forge, which also compares the damage value.
        Integer id = stack == null ? null : oreIdsByItem.get(stack.itemID);
        return id == null ? -1 : id;
    }
}
