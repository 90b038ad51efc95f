/*
 * Tests the furnace screen and its container through the shared Game world. open records every
 * string the screen draws into tooltips and clicks the furnace with an empty hand, so the tests
 * can check what the screen shows. The other tests set storage, upgrades or fluid on the tile,
 * tick so the container refreshes, and then check slot rules, stack counts and the gauge text.
 */
package brinorex.mods.betterfurnaces;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Test;

import unnamed.Block;
import unnamed.FontRenderer;
import unnamed.atv;
import unnamed.we;
import unnamed.yc;
import unnamed.ye;

public class FurnaceScreenTest extends Game
{
	private final List<String> tooltips = new ArrayList<String>();

	private GuiBetterFurnace open(int x)
	{
		// Every string drawn is recorded instead of shown.
		atv.getMinecraft().fontRenderer = new FontRenderer()
		{
			public int a(String text, int tx, int ty, int colour)
			{
				tooltips.add(text);
				return tx;
			}
		};
		// With nothing held, the click opens the screen.
		hold(null);
		player.clickBlock(x, 64, 0, 2);
		return (GuiBetterFurnace) atv.getMinecraft().currentScreen;
	}

	@Test
	public void clickingAFurnaceOpensItsContainerAndScreen()
	{
		TileEntityBetterFurnace furnace = place(0, 0);
		GuiBetterFurnace screen = open(0);
		ContainerBetterFurnace server = (ContainerBetterFurnace) player.bp;
		assertSame(furnace, server.furnace);
		// The client screen has its own container over the same tile entity, and the two
		// containers agree on d.
		assertNotSame(server, screen.e);
		assertSame(furnace, ((ContainerBetterFurnace) screen.e).furnace);
		assertEquals(server.d, screen.e.d);

		player.posX = 30;
		tick(1);
		// Moving 30 blocks away closes the container on the next tick, and the position is put
		// back for the later tests.
		assertNull("closed out of reach", player.bp);
		player.posX = 3;
	}

	@Test
	public void sneakClickingWithTheStorageUpgradeUsesOneUp()
	{
		TileEntityBetterFurnace furnace = place(1, 0);
		player.sneaking = true;
		hold(new ye(mod.storageUpgrade));
		player.clickBlock(1, 64, 0, 2);
		assertTrue(furnace.extraStorage);
		// Sneak-clicking uses up the held upgrade.
		assertNull(player.by());

		TileEntityBetterFurnace creative = place(2, 0);
		player.bG.d = true;
		ye held = hold(new ye(mod.storageUpgrade));
		player.clickBlock(2, 64, 0, 2);
		player.bG.d = false;
		player.sneaking = false;
		assertTrue(creative.extraStorage);
		// With bG.d set the furnace still gains storage, but the held stack keeps its one item.
		assertEquals(1, held.stackSize);
	}

	@Test
	public void slotsFollowTheStorageAndTakeOnlyWhatTheyMay()
	{
		TileEntityBetterFurnace furnace = place(3, 0);
		open(3);
		List<we> slots = player.bp.c;
		ye ore = new ye(Block.oreIron, 1, 0);
		for (int i : new int[] {0, 2, 5})
		{
			assertFalse(((SlotOptional) slots.get(i)).enabled);
			assertFalse(slots.get(i).isItemValid(ore));
		}
		furnace.extraStorage = true;
		// A tick refreshes the container and turns the optional slots on.
		tick(1);
		assertTrue(((SlotOptional) slots.get(0)).enabled && ((SlotOptional) slots.get(2)).enabled && ((SlotOptional) slots.get(5)).enabled);
		assertTrue(slots.get(0).isItemValid(ore));
		assertFalse(slots.get(4).isItemValid(ore));
		// Both output slots refuse items, whether enabled or not.
		assertFalse(slots.get(5).isItemValid(ore));
		assertTrue(slots.get(6).isItemValid(new ye(mod.oreUpgrade)));
		assertFalse(slots.get(6).isItemValid(new ye(yc.coal)));
		assertEquals(1, slots.get(8).getSlotStackLimit());
	}

	@Test
	public void storageRefillsInputAndFuelAndResultsOverflowIntoSlotFive()
	{
		TileEntityBetterFurnace furnace = place(4, 4);
		furnace.extraStorage = true;
		furnace.a(0, new ye(Block.oreIron, 30, 0));
		furnace.a(1, new ye(Block.oreIron, 50, 0));
		furnace.a(2, new ye(yc.coal.id, 10, 0));
		furnace.a(3, new ye(yc.coal.id, 60, 0));
		furnace.a(4, new ye(yc.ingotIron.id, 64, 0));
		tick(1);
		// The input storage tops slot 1 up from 50 to 64, leaving 30 - 14 = 16.
		assertEquals(16, furnace.a(0).stackSize);
		assertEquals(64, furnace.a(1).stackSize);
		assertEquals(6, furnace.a(2).stackSize);
		// The fuel storage gives 4, going from 10 to 6, and one coal is burnt.
		assertEquals("refilled to 64, one burnt", 63, furnace.a(3).stackSize);
		tick(4);
		assertEquals(64, furnace.a(4).stackSize);
		// With slot 4 already at 64, the next ingot goes to slot 5.
		assertEquals(1, furnace.a(5).stackSize);
	}

	@Test
	public void theScreenDrawsWithAndWithoutStorageAndLiquid()
	{
		TileEntityBetterFurnace furnace = place(5, 1);
		GuiBetterFurnace screen = open(5);
		int gaugeX = screen.p + 80, gaugeY = screen.q + 60;
		screen.drawScreen(gaugeX, gaugeY, 0);
		// Without storage and a liquid upgrade, the gauge has no tooltip.
		assertTrue(tooltips.isEmpty());

		furnace.extraStorage = true;
		furnace.a(6, new ye(mod.liquidUpgrade));
		tick(1);
		screen.drawScreen(gaugeX, gaugeY, 0);
		assertEquals("No Liquid", tooltips.get(0));

		// 2000 mB of lava filled from the top fills 16 of 32 gauge pixels.
		furnace.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.LAVA, 2000), true);
		tick(1);
		assertEquals(2000, ((ContainerBetterFurnace) screen.e).referenceLiquid.amount);
		assertEquals(16, ((ContainerBetterFurnace) screen.e).getScaledLiquid(32));
		screen.drawScreen(gaugeX, gaugeY, 0);
		assertEquals("Lava: 2000 mB", tooltips.get(1));
	}
}
