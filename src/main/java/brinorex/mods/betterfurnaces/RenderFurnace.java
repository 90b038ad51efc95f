/*
 * Both drawing paths end in draw, which splits a 0xRRGGBB int into three multipliers from 0 to 1
 * for the standard block render. renderWorldBlock falls back to white when the tile at that spot
 * is not a furnace, and the inventory path scales the GL matrix around the draw.
 */
package brinorex.mods.betterfurnaces;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import org.lwjgl.opengl.GL11;

import unnamed.Block;
import unnamed.RenderBlocks;
import unnamed.abw;
import unnamed.asp;

/**
 * Draws the furnace tinted: in the world with the furnace's colour, in the inventory with ItemBetterFurnace.color.
 */
public class RenderFurnace implements ISimpleBlockRenderingHandler
{
	public static float scale = 1.0f;
	private final int renderId;

	public RenderFurnace(int renderId)
	{
		this.renderId = renderId;
	}

	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer)
	{
		GL11.glScalef(scale, scale, scale);
		draw(renderer, block, 0, 0, 0, ItemBetterFurnace.color);
		// Undoes the scale so that later inventory drawing is unaffected.
		GL11.glScalef(1.0f / scale, 1.0f / scale, 1.0f / scale);
	}

	public boolean renderWorldBlock(abw world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		asp tile = world.r(x, y, z);
		int color = tile instanceof TileEntityBetterFurnace ? ((TileEntityBetterFurnace) tile).getColorRGB() : 0xFFFFFF;
		return draw(renderer, block, x, y, z, color);
	}

	private static boolean draw(RenderBlocks renderer, Block block, int x, int y, int z, int color)
	{
		// Bits above the low 24 are dropped, so 0xFFFF7F00 gives 1, 127/255 and 0.
		return renderer.renderStandardBlockWithColorMultiplier(block, x, y, z, (color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F);
	}

	public int getRenderId()
	{
		return renderId;
	}
}
