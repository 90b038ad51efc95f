/*
 * Tests a furnace block over time. A named gold furnace is placed, then smelts on one coal while
 * the block swaps between active and idle. A furnace must not burn when its output is full or its
 * input has no recipe. Its state must survive a save to NBT and a description packet.
 */
package brinorex.mods.betterfurnaces;

import static org.junit.Assert.*;

import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Test;

import unnamed.Block;
import unnamed.TileEntityPacket;
import unnamed.by;
import unnamed.yc;
import unnamed.ye;

public class SmeltingTest extends Game
{
	@Test
	public void goldFurnaceSmeltsEightOreOnOneCoalAndSwapsActiveAndIdle()
	{
		// Yaw 90 makes the placed furnace face 5 instead of north.
		player.rotationYaw = 90;
		by display = new by();
		display.setString("Name", "Smelter");
		ye named = new ye(mod.furnaceIdle, 1, 1);
		named.a("display", display);
		world.setBlock(0, 63, 0, Block.stone.blockID, 0, 3);
		hold(named);
		player.clickBlock(0, 63, 0, 1);
		// Set back to 0 so that later place calls in this class, which share the player, face
		// north again.
		player.rotationYaw = 0;
		TileEntityBetterFurnace furnace = (TileEntityBetterFurnace) world.r(0, 64, 0);
		assertEquals(5, furnace.facing);
		assertEquals("Smelter", furnace.getInvName());
		assertEquals(1, world.getBlockMetadata(0, 64, 0));

		furnace.a(1, new ye(Block.oreIron, 8, 0));
		furnace.a(3, new ye(yc.coal));
		tick(1);
		assertEquals(mod.furnaceActive.blockID, world.getBlockId(0, 64, 0));
		// The swap to the active block must keep the same tile entity and metadata 1.
		assertSame(furnace, world.r(0, 64, 0));
		assertEquals(1, world.getBlockMetadata(0, 64, 0));
		// 7 done after 799 ticks and 8 after 801 fits one smelt per 100 ticks, with the eighth
		// ending at tick 800 or 801.
		tick(798);
		assertEquals(7, furnace.a(4).stackSize);
		tick(2);
		assertEquals(8, furnace.a(4).stackSize);
		assertEquals(yc.ingotIron.id, furnace.a(4).itemID);
		assertNull(furnace.a(1));
		assertNull(furnace.a(3));
		assertEquals(mod.furnaceIdle.blockID, world.getBlockId(0, 64, 0));
		assertSame(furnace, world.r(0, 64, 0));
	}

	@Test
	public void aFullOutputOrAnInputWithoutRecipeStopsSmelting()
	{
		TileEntityBetterFurnace full = place(2, 4);
		full.a(1, new ye(Block.oreIron, 1, 0));
		full.a(3, new ye(yc.coal));
		full.a(4, new ye(yc.ingotIron.id, 64, 0));
		TileEntityBetterFurnace noRecipe = place(4, 4);
		noRecipe.a(1, new ye(Block.stone, 1, 0));
		noRecipe.a(3, new ye(yc.coal));
		// Neither furnace may light its coal: one has a full stack of 64 ingots, the other holds
		// stone, which has no recipe.
		tick(20);
		for (TileEntityBetterFurnace furnace : new TileEntityBetterFurnace[] {full, noRecipe})
		{
			assertEquals(1, furnace.a(1).stackSize);
			assertEquals("fuel is not burnt", 1, furnace.a(3).stackSize);
			assertFalse(furnace.isBurning());
		}
		assertEquals(64, full.a(4).stackSize);
	}

	@Test
	public void aSavedFurnaceAndItsDescriptionPacketKeepItsState()
	{
		TileEntityBetterFurnace furnace = place(6, 2);
		furnace.facing = 4;
		furnace.extraStorage = true;
		// A fractional burn time checks that the value is saved without rounding.
		furnace.furnaceBurnTime = 150.5;
		furnace.furnaceCookTime = 40;
		furnace.currentItemBurnTime = 1600;
		furnace.energyStored = 2500;
		furnace.a(1, new ye(Block.oreGold, 5, 0));
		furnace.a(6, upgrade(mod.autoOutputUpgrade, "Face", "face", (byte) 3));
		furnace.tank.setFluid(new FluidStack(FluidRegistry.LAVA, 700));
		by nbt = new by();
		furnace.writeToNBT(nbt);

		TileEntityBetterFurnace loaded = new TileEntityBetterFurnace();
		loaded.readFromNBT(nbt);
		assertEquals(4, loaded.facing);
		assertTrue(loaded.extraStorage);
		assertEquals(150.5, loaded.furnaceBurnTime, 0);
		assertEquals(40, loaded.furnaceCookTime, 0);
		assertEquals(1600, loaded.currentItemBurnTime);
		assertEquals(2500, loaded.energyStored);
		assertTrue(ye.b(furnace.a(1), loaded.a(1)));
		assertTrue(ye.b(furnace.a(6), loaded.a(6)));
		assertEquals(700, loaded.tank.getFluid().amount);
		assertSame(FluidRegistry.LAVA, loaded.tank.getFluid().getFluid());
		// x 6 can only come from the NBT, since the loaded furnace was never placed.
		assertEquals(6, loaded.xCoord);

		TileEntityBetterFurnace client = new TileEntityBetterFurnace();
		// The packet is read with a null first argument, so reading it must not need that
		// argument.
		client.onDataPacket(null, (TileEntityPacket) furnace.getDescriptionPacket());
		assertEquals(4, client.facing);
		assertTrue(ye.b(furnace.a(1), client.a(1)));
		assertTrue(ye.b(furnace.a(6), client.a(6)));
		assertNull(client.a(3));
	}
}
