/*
 * Tests the colour upgrade from both ends. Its screen writes slider values into the Color tag of
 * the held upgrade on the server and client stacks, and a tinted furnace reports and draws that
 * colour. Both tests use the shared world and player from Game.
 */
package brinorex.mods.betterfurnaces;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Block;
import unnamed.RenderBlocks;
import unnamed.atv;
import unnamed.aut;
import unnamed.by;
import unnamed.uf;
import unnamed.ye;

public class ColorUpgradeTest extends Game
{
	@Test
	public void draggingASliderSetsTheChannelOnTheServersStack()
	{
		uf client = new uf(world);
		player.client = client;
		ye serverStack = hold(new ye(mod.colorUpgrade));
		client.bn.a(0, new ye(mod.colorUpgrade));
		// Using the upgrade opens its screen on the client.
		mod.colorUpgrade.a(serverStack, world, player);
		GuiColorUpgrade screen = (GuiColorUpgrade) atv.getMinecraft().currentScreen;
		aut red = screen.i.get(0);
		// Pressing 42 pixels past the slider's start sets r to 0.25, and dragging to 126 then
		// releasing sets it to 0.75.
		screen.mouseInput(red.d + 4 + 42, red.e + 5, 0, true);
		assertEquals(0.25f, serverStack.q().l("Color").g("r"), 0.001f);
		screen.drawScreen(red.d + 4 + 126, red.e + 5, 0);
		screen.mouseInput(red.d + 4 + 126, red.e + 5, 0, false);
		// A draw after the release must not move the slider back.
		screen.drawScreen(red.d + 4, red.e + 5, 0);

		by color = serverStack.q().l("Color");
		assertEquals(0.75f, color.g("r"), 0.001f);
		// The untouched channels read 1.
		assertEquals(1f, color.g("g"), 0);
		assertEquals(1f, color.g("b"), 0);
		assertEquals(0.75f, client.by().q().l("Color").g("r"), 0.001f);
		assertEquals(1.0f, RenderFurnace.scale, 0);
		// The screen leaves the inventory render scale and colour at their defaults.
		assertEquals(0xFFFFFF, ItemBetterFurnace.color);
	}

	@Test
	public void aFurnaceAboveIronTakesTheColourOfItsUpgrade()
	{
		ye upgrade = new ye(mod.colorUpgrade);
		by color = new by();
		color.a("r", 1f);
		color.a("g", 0.5f);
		color.a("b", 0f);
		upgrade.a("Color", color);
		TileEntityBetterFurnace gold = place(0, 1);
		gold.a(7, upgrade);
		TileEntityBetterFurnace iron = place(2, 0);
		iron.a(7, upgrade.copy());
		// Green 0.5 gives 0x7F, so the gold furnace reports 0xFF7F00 with a full alpha byte, while
		// the iron tier ignores its upgrade and stays white.
		assertEquals(0xFFFF7F00, gold.getColorRGB());
		assertEquals(0xFFFFFF, iron.getColorRGB());

		final float[] drawn = new float[3];
		RenderBlocks renderer = new RenderBlocks()
		{
			public boolean renderStandardBlockWithColorMultiplier(Block block, int x, int y, int z, float r, float g, float b)
			{
				drawn[0] = r;
				drawn[1] = g;
				drawn[2] = b;
				return true;
			}
		};
		// Without the client proxy's registration the render type would stay 0.
		assertNotEquals("registered by the client proxy", 0, mod.furnaceIdle.getRenderType());
		new RenderFurnace(BlockBetterFurnace.renderType).renderWorldBlock(world, 0, 64, 0, mod.furnaceIdle, BlockBetterFurnace.renderType, renderer);
		assertArrayEquals(new float[] {1f, 127 / 255f, 0f}, drawn, 0.0001f);
	}
}
