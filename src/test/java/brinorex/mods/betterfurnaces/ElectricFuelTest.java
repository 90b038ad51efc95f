/*
 * Tests the IElectricFuelItem hooks using a battery item that counts its calls and is either
 * charged or not. A charged battery grants burn time and receives tick and neighbour calls, and an
 * uncharged one leaves the furnace cold.
 */
package brinorex.mods.betterfurnaces;

import static org.junit.Assert.*;

import brinorex.api.betterfurnaces.IBetterFurnace;
import brinorex.api.betterfurnaces.IElectricFuelItem;

import org.junit.Test;

import unnamed.Block;
import unnamed.asi;
import unnamed.yc;
import unnamed.ye;

public class ElectricFuelTest extends Game
{
	/** Another mod's battery, as that mod would write one. */
	static class Battery extends yc implements IElectricFuelItem
	{
		boolean charged;
		int updates, blockUpdates;

		Battery(int id, boolean charged)
		{
			super(id);
			this.charged = charged;
		}

		public void update(IBetterFurnace furnace) { updates++; }
		public boolean canSmeltAndTakeEnergy(IBetterFurnace furnace) { return charged; }
		public void blockUpdate(IBetterFurnace furnace) { blockUpdates++; }
		public int getEnergyScaled(IBetterFurnace furnace, int scale) { return charged ? scale : 0; }
	}

	@Test
	public void aChargedBatteryInTheFuelSlotPowersTheFurnace()
	{
		Battery battery = new Battery(5000, true);
		TileEntityBetterFurnace furnace = place(0, 0);
		furnace.a(1, new ye(Block.oreIron, 1, 0));
		// The battery, offered at side 2, ends up in fuel slot 3.
		assertNull("a hopper may insert it", asi.a(furnace, new ye(battery), 2));
		assertSame(battery, furnace.a(3).b());
		tick(2);
		assertEquals(2, battery.updates);
		// Each grant from a charged battery is 200 burn time.
		assertEquals(200, furnace.currentItemBurnTime);
		assertTrue(furnace.isBurning());
		// Placing stone next to the furnace reaches the battery's blockUpdate once.
		world.setBlock(1, 64, 0, Block.stone.blockID, 0, 3);
		assertEquals(1, battery.blockUpdates);
	}

	@Test
	public void aBatteryThatRefusesEnergyGivesNoBurnTime()
	{
		TileEntityBetterFurnace furnace = place(4, 0);
		furnace.a(1, new ye(Block.oreIron, 1, 0));
		furnace.a(3, new ye(new Battery(5001, false)));
		tick(2);
		assertFalse(furnace.isBurning());
		// With no burn time nothing smelts, so output slot 4 stays empty.
		assertNull(furnace.a(4));
	}
}
