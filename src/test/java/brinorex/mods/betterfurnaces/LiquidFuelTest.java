/*
 * Tests a furnace with the liquid upgrade. Its tank fills from a lava bucket or from fluid piped
 * in, and each 10 mB it draws becomes burn time in proportion to that fuel's total. A bucket too
 * big for the tank stays where it is, and a second fluid is refused. Each test uses its own x,
 * since one world lasts for the whole class.
 */
package brinorex.mods.betterfurnaces;

import static org.junit.Assert.*;

import brinorex.api.betterfurnaces.LiquidFuels;

import buildcraft.api.fuels.IronEngineFuel;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Block;
import unnamed.yc;
import unnamed.ye;

public class LiquidFuelTest extends Game
{
	static final Fluid oil = new Fluid("oil");

	/** As BuildCraft would, before the first furnace tick lists the fuels. */
	@BeforeClass
	public static void registerOil()
	{
		FluidRegistry.registerFluid(oil);
		IronEngineFuel.fuels.put("oil", new IronEngineFuel.Fuel(oil, 3.0f, 20000));
	}

	private TileEntityBetterFurnace liquidFurnace(int x)
	{
		TileEntityBetterFurnace furnace = place(x, 0);
		furnace.a(6, new ye(mod.liquidUpgrade));
		furnace.a(1, new ye(Block.oreIron, 8, 0));
		return furnace;
	}

	@Test
	public void aLavaBucketFillsTheTankAndTheFurnaceBurnsIt()
	{
		TileEntityBetterFurnace furnace = liquidFurnace(0);
		furnace.a(3, new ye(yc.bucketLava));
		tick(1);
		assertEquals(yc.emptyBucket.id, furnace.a(3).itemID);
		// A 1000 mB bucket less one 10 mB draw leaves 990, and that draw gives 200 ticks, so lava
		// is worth 20000 ticks a bucket.
		assertEquals(990, furnace.tank.getFluid().amount);
		assertEquals(200, furnace.currentItemBurnTime);
		assertTrue(furnace.isBurning());
		tick(134);
		assertEquals(1, furnace.a(4).stackSize);
		assertEquals(980, furnace.tank.getFluid().amount);
		assertEquals("listed once for both fuels", 1, LiquidFuels.upgrades.size());
	}

	@Test
	public void aBuildCraftFuelPipedInBurnsAtItsEnergy()
	{
		// 3.0 power per cycle × 20000 total burning time = 60000 ticks per 1000 mB, so one 10 mB
		// draw is worth 600 ticks.
		assertEquals(60000, LiquidFuels.getFuelForLiquid(new FluidStack(oil, 1)).totalBurningTime);
		TileEntityBetterFurnace furnace = liquidFurnace(2);
		assertEquals(100, furnace.fill(ForgeDirection.UP, new FluidStack(oil, 100), true));
		tick(1);
		assertEquals(600, furnace.currentItemBurnTime);
		assertEquals(90, furnace.tank.getFluid().amount);
		assertEquals(90, furnace.drain(ForgeDirection.DOWN, 200, true).amount);
		assertNull(furnace.tank.getFluid());
	}

	@Test
	public void aBucketThatDoesNotFitStaysInTheFuelSlot()
	{
		TileEntityBetterFurnace furnace = liquidFurnace(4);
		furnace.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.LAVA, 3500), true);
		furnace.a(3, new ye(yc.bucketLava));
		tick(1);
		assertEquals(yc.bucketLava.id, furnace.a(3).itemID);
		assertEquals(3490, furnace.tank.getFluid().amount);
		// The tank held 3500 mB before, so 10 more mB fit by volume; the oil is refused because
		// lava is already in the tank.
		assertEquals(0, furnace.fill(ForgeDirection.UP, new FluidStack(oil, 10), true));
	}
}
