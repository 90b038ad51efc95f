/*
 * Tests the output, input and factory upgrades, which each choose sides. A button pressed on the
 * client's screen must change the server's stack through a packet, and a renamed stack must still
 * get its sides. In a placed furnace, each upgrade moves items between the furnace and chests on
 * the chosen sides. Furnaces go at x values that no other test here uses, since the world lasts
 * for the whole class.
 */
package brinorex.mods.betterfurnaces;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.Block;
import unnamed.TileEntityChest;
import unnamed.atv;
import unnamed.aut;
import unnamed.awy;
import unnamed.by;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;

public class SideUpgradeTest extends Game
{
	private static TileEntityChest chest(int x, int y, int z, ye content)
	{
		world.setBlock(x, y, z, Block.chest.blockID, 0, 3);
		TileEntityChest chest = (TileEntityChest) world.r(x, y, z);
		chest.a(0, content);
		return chest;
	}

	/** Right-clicks the stack as the game does, with the client holding its own copy; the caller sets player.client back. */
	private static awy open(ye serverStack, uf client)
	{
		player.client = client;
		client.bn.a(0, serverStack.m());
		serverStack.b().a(hold(serverStack), world, player);
		return (awy) atv.getMinecraft().currentScreen;
	}

	/** Opens the upgrade's screen and presses a button. */
	private static by press(yc upgrade, int button)
	{
		uf client = new uf(world);
		ye serverStack = new ye(upgrade);
		awy screen = open(serverStack, client);
		aut pressed = screen.i.get(button);
		screen.mouseInput(pressed.d + 1, pressed.e + 1, 0, true);
		// The server player is swapped back before any assertion, so a failing check cannot leave
		// the throwaway client in place for later tests.
		player.client = player;
		assertTrue(pressed.f.endsWith("Back"));
		assertEquals(client.by().q(), serverStack.q());
		return serverStack.q().l("Face");
	}

	@Test
	public void aSideButtonReachesTheServersStackThroughThePacket()
	{
		// The same button 0 stores 1 under each upgrade's own key; the factory's fuel side is
		// reached through its button 2.
		assertEquals(1, press(mod.autoOutputUpgrade, 0).c("face"));
		assertEquals(1, press(mod.autoInputUpgrade, 0).c("inface"));
		assertEquals(1, press(mod.factoryUpgrade, 2).c("finface"));
		assertTrue(atv.getMinecraft().currentScreen instanceof GuiFactoryUpgrade);
	}

	@Test
	public void aRenamedSideUpgradeOpensItsScreenAndGetsItsSides()
	{
		for (yc upgrade : new yc[] {mod.autoOutputUpgrade, mod.autoInputUpgrade, mod.factoryUpgrade})
		{
			ye serverStack = new ye(upgrade);
			// The stack starts with a tag that holds only a display name and no Face, and the
			// first opening must still add Face to it.
			serverStack.a("display", new by());
			serverStack.q().l("display").setString("Name", "Renamed");
			// The first opening gives the stack its Face; the second reads it back.
			for (int opening = 0; opening < 2; opening++)
			{
				uf client = new uf(world);
				awy screen = open(serverStack, client);
				player.client = player;
				assertTrue(serverStack.q().b("Face"));
				assertEquals(client.by().q(), serverStack.q());
				List<String> tooltip = new ArrayList<String>();
				upgrade.a(serverStack, player, tooltip, false);
				// The tooltip's first line is left out; screen.i has one entry per later line, and
				// entry k's f must equal line k + 1.
				assertEquals(tooltip.size() - 1, screen.i.size());
				for (int button = 0; button < screen.i.size(); button++)
				{
					assertEquals(tooltip.get(button + 1), screen.i.get(button).f);
				}
			}
		}
	}

	@Test
	public void theOutputUpgradePushesResultsDownIntoAChest()
	{
		TileEntityBetterFurnace furnace = place(0, 4);
		// The chest replaces the stone that place set under the furnace; face 3 is the side the
		// tooltips call Down.
		TileEntityChest below = chest(0, 63, 0, null);
		furnace.a(6, upgrade(mod.autoOutputUpgrade, "Face", "face", (byte) 3));
		furnace.a(1, new ye(Block.oreIron, 1, 0));
		furnace.a(3, new ye(yc.coal));
		tick(5);
		assertNull(furnace.a(4));
		assertEquals(yc.ingotIron.id, below.a(0).itemID);
		// Output left in two furnaces is pushed by each within 20 ticks.
		TileEntityBetterFurnace second = place(6, 0);
		chest(6, 63, 0, null);
		second.a(6, upgrade(mod.autoOutputUpgrade, "Face", "face", (byte) 3));
		// These ingots are handed over ready-made, so the 20 ticks measure only the push.
		furnace.a(4, new ye(yc.ingotIron));
		second.a(4, new ye(yc.ingotIron));
		tick(20);
		assertNull(furnace.a(4));
		assertNull(second.a(4));
	}

	@Test
	public void theInputUpgradePullsFromTheChestOnTop()
	{
		TileEntityBetterFurnace furnace = place(2, 0), second = place(8, 0);
		TileEntityChest above = chest(2, 65, 0, new ye(Block.oreIron, 8, 0));
		chest(8, 65, 0, new ye(Block.oreIron, 8, 0));
		furnace.a(6, upgrade(mod.autoInputUpgrade, "Face", "inface", (byte) 3));
		second.a(6, upgrade(mod.autoInputUpgrade, "Face", "inface", (byte) 3));
		// In 4 ticks each furnace takes 2 of the 8 ore, and the first chest is left with 8 − 2 =
		// 6.
		tick(4);
		assertEquals(2, furnace.a(1).stackSize);
		assertEquals(2, second.a(1).stackSize);
		assertEquals(6, above.a(0).stackSize);
	}

	@Test
	public void theFactoryUpgradePullsOreAndFuelAndPushesResults()
	{
		// Two furnaces, each with its below, above and behind chest.
		TileEntityChest[][] chests = new TileEntityChest[2][];
		for (int f = 0; f < 2; f++)
		{
			int x = 4 + 6 * f;
			TileEntityBetterFurnace furnace = place(x, 4);
			// The chest below takes output, the one above holds 4 ore, and the one at z 1, behind
			// a furnace facing north, holds 5 coal.
			chests[f] = new TileEntityChest[] {chest(x, 63, 0, null), chest(x, 65, 0, new ye(Block.oreIron, 4, 0)), chest(x, 64, 1, new ye(yc.coal.id, 5, 0))};
			ye factory = upgrade(mod.factoryUpgrade, "Face", "face", (byte) 3);
			factory.q().l("Face").a("inface", (byte) 3);
			factory.q().l("Face").a("finface", (byte) 1);
			furnace.a(6, factory);
		}
		// After 30 ticks all 4 ore must be 4 ingots below, and all 5 coal must have left its
		// chest.
		tick(30);
		for (TileEntityChest[] chest : chests)
		{
			assertNull(chest[1].a(0));
			assertNull(chest[2].a(0));
			assertEquals(4, chest[0].a(0).stackSize);
		}
	}

	@Test
	public void tooltipsNameTheSidesTheUpgradesUse()
	{
		List<String> output = new ArrayList<String>(), input = new ArrayList<String>(), factory = new ArrayList<String>();
		mod.autoOutputUpgrade.a(upgrade(mod.autoOutputUpgrade, "Face", "face", (byte) 3), player, output, false);
		mod.autoInputUpgrade.a(upgrade(mod.autoInputUpgrade, "Face", "inface", (byte) 3), player, input, false);
		ye stack = upgrade(mod.factoryUpgrade, "Face", "face", (byte) 3);
		stack.q().l("Face").a("inface", (byte) 3);
		stack.q().l("Face").a("finface", (byte) 0);
		mod.factoryUpgrade.a(stack, player, factory, false);
		// The same byte 3 reads Down under face but Top under inface, so each key has its own
		// order of sides.
		assertEquals("Side: Down", output.get(1));
		assertEquals("Side: Top", input.get(1));
		assertEquals("Output Side: Down", factory.get(1));
		assertEquals("Input Side: Top", factory.get(2));
		assertEquals("Fuel Input Side: Left", factory.get(3));
	}
}
