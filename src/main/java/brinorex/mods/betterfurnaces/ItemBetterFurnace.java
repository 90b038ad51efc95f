/*
 * Item form of the furnace block, with five named variants from "ironfurnace" to "extremefurnace".
 * Every stack returns the one static color as its tint, so changing that field recolors all of
 * them at once.
 */
package brinorex.mods.betterfurnaces;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.ye;
import unnamed.yl;

public class ItemBetterFurnace extends yl {
	public static int color = 0xFFFFFF;
	public ItemBetterFurnace(int id) {
		super(id, BetterFurnaces.instance.furnaceIdle, new String[]{"ironfurnace","goldfurnace","diamondfurnace","hellfurnace", "extremefurnace"});
	}
	@SideOnly(Side.CLIENT)
	public int a(ye stack, int renderPass) {
		return ItemBetterFurnace.color;
		
	}

}
