package brinorex.mods.betterfurnaces;

import buildcraft.api.fuels.IronEngineFuel;

import brinorex.api.betterfurnaces.IBetterFurnace;
import brinorex.api.betterfurnaces.LiquidFuels;

import java.util.Iterator;
import java.util.Map;

import net.minecraftforge.fluids.FluidRegistry;

import unnamed.ye;

public class Defaults
{
	private static boolean inited = false;
	public static void init()
	{
		// Guarded so that repeated calls do not register every liquid fuel a second time.
		if (inited) {return;}
		inited = true;
		
		//register liquids
		if (!BetterFurnaces.isBCinstalled)
		{
			LiquidFuels.fuels.add(new LiquidFuels(FluidRegistry.LAVA, 20000, BetterFurnaces.instance.liquidUpgrade));
		}
		
		Map.Entry<String, IronEngineFuel.Fuel> entry;
		Iterator<Map.Entry<String, IronEngineFuel.Fuel>> iter = IronEngineFuel.fuels.entrySet().iterator();
		while (iter.hasNext())
		{
			entry = iter.next();
			IronEngineFuel.Fuel fuel = entry.getValue();
			// Energy is power per cycle times burning time, truncated to int; e.g. 3.0 per cycle
			// over 20000 gives 60000.
			LiquidFuels.fuels.add(new LiquidFuels(fuel.liquid, (int)(fuel.powerPerCycle * fuel.totalBurningTime), BetterFurnaces.instance.liquidUpgrade));
		}
		
		BetterFurnaces.log("Registered following Liquid Fuels:");
		for (LiquidFuels liquid : LiquidFuels.fuels)
		{
			BetterFurnaces.log(liquid);
		}
	}
	
	/**
	 *	Tests if the furnace can smelt, similar to the method in the vanilla furnace, just changed for this.
	 * @return If an item in slot 1 can be smelted to at least one item in slot 4 or slot 5.
	 */
	public static boolean canSmelt(IBetterFurnace furnace)
	{
		if (furnace.a(1) == null)
        {
            return false;
        }
        else
        {
            ye stack = furnace.getSmeltingResult(furnace.a(1));
            // Slot 4 is tried first; slot 5 is only considered when the furnace has extra storage.
            if (fitsItemInSlot(stack, 4, furnace))// fit out 1
            {
            	return true;
            }
            else if (furnace.hasExtraStorage())
            {
            	return fitsItemInSlot(stack, 5, furnace);// fit out 2
            }
            else
            {
				return false;
			}
        }
	}
	
	/**
	 * Finds if the stack can be fit into the slot.
	 * @param stack the stack to add
	 * @param slot the target slot
	 * @return If stack can be added to slot
	 */
	public static boolean fitsItemInSlot(ye stack, int slot, IBetterFurnace furnace)
	{
		// A null smelting result never fits, so canSmelt also returns false for input with no
		// result.
		if (stack == null) {return false;}

        if (furnace.a(slot) == null)
        {
            return true;
        }
        else
        {
        	// An occupied slot accepts only a matching stack, and the combined count must stay
        	// within both limits below; e.g. 60 plus 8 fails against 64.
        	if (!furnace.a(slot).a(stack)) {return false;}
        	int result = furnace.a(slot).stackSize + stack.stackSize;
            return result <= furnace.d() && result <= stack.e();
        }
	}
}
