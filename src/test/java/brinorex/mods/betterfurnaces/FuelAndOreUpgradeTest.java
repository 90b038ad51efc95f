/*
 * Tests the fuel and ore upgrades on tier 4 furnaces, each given two coal and one upgrade in slot
 * 6. The basic upgrades wear out while the advanced ones do not, and the ore upgrades double only
 * ores on the configured list.
 */
package brinorex.mods.betterfurnaces;

import static org.junit.Assert.*;

import net.minecraftforge.oredict.OreDictionary;

import org.junit.Test;

import unnamed.Block;
import unnamed.aab;
import unnamed.yc;
import unnamed.ye;

public class FuelAndOreUpgradeTest extends Game
{
	private TileEntityBetterFurnace furnaceWith(int x, ye upgrade, ye input)
	{
		TileEntityBetterFurnace furnace = place(x, 4);
		furnace.a(6, upgrade);
		furnace.a(1, input);
		furnace.a(3, new ye(yc.coal.id, 2, 0));
		return furnace;
	}

	@Test
	public void theFuelUpgradeDoublesBurnTimeAndWearsOutWhileTheAdvancedOneLasts()
	{
		ye worn = new ye(mod.enderUpgrade);
		// 126 is one short of the 127 after which the upgrade breaks.
		worn.b(126);
		TileEntityBetterFurnace basic = furnaceWith(0, worn, new ye(Block.oreIron, 1, 0));
		TileEntityBetterFurnace advanced = furnaceWith(1, new ye(mod.advEnderUpgrade), new ye(Block.oreIron, 1, 0));
		tick(1);
		// Either fuel upgrade doubles coal's 1600.
		assertEquals(3200, basic.currentItemBurnTime);
		assertEquals(3200, advanced.currentItemBurnTime);
		assertEquals(127, basic.a(6).k());
		assertEquals(0, advanced.a(6).k());

		// Zeroing the burn time forces the second coal to burn while the worn upgrade is in place.
		basic.furnaceBurnTime = 0;
		basic.a(1, new ye(Block.oreIron, 1, 0));
		tick(1);
		assertNull("broken after 127", basic.a(6));
		// The upgrade's last use still doubles the burn.
		assertEquals(3200, basic.currentItemBurnTime);
	}

	@Test
	public void oreUpgradesDoubleListedOresOnlyAndOnlyTheBasicOneWears()
	{
		// Stone is registered as oreZinc, which is not among the configured ores, so its coal
		// result stays single.
		OreDictionary.registerOre("oreZinc", new ye(Block.stone, 1, 0));
		aab.a().addSmelting(Block.stone.blockID, new ye(yc.coal));
		TileEntityBetterFurnace basic = furnaceWith(2, new ye(mod.oreUpgrade), new ye(Block.oreIron, 2, 0));
		TileEntityBetterFurnace advanced = furnaceWith(3, new ye(mod.advOreUpgrade), new ye(Block.oreGold, 2, 0));
		TileEntityBetterFurnace unlisted = furnaceWith(4, new ye(mod.oreUpgrade), new ye(Block.stone, 2, 0));
		tick(8);
		// Two ores smelt into four ingots, with one wear per smelt.
		assertEquals(4, basic.a(4).stackSize);
		assertEquals(yc.ingotIron.id, basic.a(4).itemID);
		assertEquals(2, basic.a(6).k());
		assertEquals(4, advanced.a(4).stackSize);
		assertEquals(0, advanced.a(6).k());
		assertEquals(2, unlisted.a(4).stackSize);
		assertEquals(0, unlisted.a(6).k());
	}
}
