package brinorex.mods.betterfurnaces;

import cpw.mods.fml.common.network.IGuiHandler;

import unnamed.abw;
import unnamed.uf;

public class ProxyCommon implements IGuiHandler
{
	/** Ids 1 to 4 are the upgrade screens, over the upgrade in hand; any other is the furnace at x, y, z. */
	public Object getServerGuiElement(int ID, uf player, abw world, int x, int y, int z)
	{
		// Must agree with the ids the screens open with; BlockBetterFurnace opens 0.
		if (ID >= 1 && ID <= 4) return new ContainerUpgrade(player);
		return new ContainerBetterFurnace(player.bn, getTile(world, x, y, z));
	}

	public Object getClientGuiElement(int ID, uf player, abw world, int x, int y, int z)
	{
		// null, since the server side has no screen.
		return null;
	}

	public TileEntityBetterFurnace getTile(abw world, int x, int y, int z)
	{
		return (TileEntityBetterFurnace) world.r(x, y, z);
	}

	/** A server draws nothing. */
	public void registerRenderInfo(int renderId) {}

	public int getRenderId()
	{
		// 0 leaves BlockBetterFurnace.renderType at its default.
		return 0;
	}
}
