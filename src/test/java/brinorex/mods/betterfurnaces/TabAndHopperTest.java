/*
 * Checks the creative tab's list and names, the storage upgrade's tooltip, and which sides of a
 * placed furnace take ore and coal.
 */
package brinorex.mods.betterfurnaces;

import static org.junit.Assert.*;

import brinorex.api.betterfurnaces.Defaults;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.Block;
import unnamed.asi;
import unnamed.bu;
import unnamed.yc;
import unnamed.ye;

public class TabAndHopperTest extends Game
{
	@Test
	public void theTabShowsTheFiveFurnacesAndEveryUpgradeByName()
	{
		List<ye> shown = new ArrayList<ye>();
		Defaults.BFCreativeTab.displayAllReleventItems(shown);
		assertEquals(mod.furnaceIdle.blockID, Defaults.BFCreativeTab.e());
		List<String> names = new ArrayList<String>();
		for (ye stack : shown)
		{
			names.add(stack.getDisplayName());
		}
		// Furnaces are listed in tier order: meta 1 is placed as gold, and meta 4 gives the
		// Extreme Furnace below.
		assertEquals("[Iron Furnace, Gold Furnace, Diamond Furnace, Hell Furnace, Extreme Furnace, Storage Upgrade, Fuel Upgrade, Advanced Fuel Upgrade, Ore Upgrade,"
				+ " Advanced Ore Upgrade, Output Upgrade, Colour Upgrade, Liquid Upgrade, Input Upgrade, Factory Upgrade]", names.toString());
		assertEquals("Extreme Furnace", bu.a(place(0, 4).b()));

		List<String> tooltip = new ArrayList<String>();
		mod.storageUpgrade.a(new ye(mod.storageUpgrade), player, tooltip, false);
		assertEquals("Sneak-click on a Better Furnace", tooltip.get(1));
	}

	@Test
	public void hoppersReachTheFurnaceThroughItsSidedSlots()
	{
		TileEntityBetterFurnace furnace = place(2, 0);
		ye ore = new ye(Block.oreIron, 3, 0);
		// Nothing handed back means all 3 ore went in from side 1; side 4 takes the coal.
		assertNull(asi.a(furnace, ore.copy(), 1));
		assertNull(asi.a(furnace, new ye(yc.coal), 4));
		assertEquals(3, furnace.a(1).stackSize);
		assertEquals(yc.coal.id, furnace.a(3).itemID);
		assertEquals("no ore into fuel or output", 3, asi.a(furnace, ore.copy(), 0).stackSize);
		assertEquals(3, asi.a(furnace, ore.copy(), 5).stackSize);
		furnace.extraStorage = true;
		assertNull(asi.a(furnace, ore.copy(), 1));
		assertEquals("into input storage with extra storage", 3, furnace.a(0).stackSize);

		assertFalse("fuel stays", furnace.b(3, furnace.a(3), 0));
		assertTrue(furnace.b(3, new ye(yc.emptyBucket), 0));
		assertTrue(furnace.b(4, new ye(yc.ingotIron), 0));
		assertTrue(furnace.b(3, furnace.a(3), 2));
	}
}
