/*
 * Creative tab that registers itself as the API's default tab when constructed and, on the client
 * only, returns the idle furnace block's ID from e().
 */
package brinorex.mods.betterfurnaces;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.ww;

public final class CreativeTabBetterFurnaces extends ww
{
	public CreativeTabBetterFurnaces(String label)
	{
		super(label);
		brinorex.api.betterfurnaces.Defaults.BFCreativeTab = this;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int e()
	{
		return BetterFurnaces.instance.furnaceIdle.blockID;
	}
}
