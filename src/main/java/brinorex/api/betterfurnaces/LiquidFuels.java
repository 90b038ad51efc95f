package brinorex.api.betterfurnaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

import unnamed.yc;

/**
 * A liquid a furnace burns from its tank while it holds the fuel's upgrade.
 */
public class LiquidFuels
{
	/**
	 * The constructor does not add to this list; a fuel counts only once it is added here, and the
	 * first match wins.
	 */
	public static List<LiquidFuels> fuels = new ArrayList<LiquidFuels>();
	/** Every upgrade some liquid fuel needs, each once. */
	public static List<yc> upgrades = new ArrayList<yc>();

	public final Fluid liquid;
	public final int totalBurningTime;
	public final yc upgrade;

	public LiquidFuels(Fluid liquid, int totalBurningTime, yc upgrade)
	{
		this.liquid = liquid;
		this.totalBurningTime = totalBurningTime;
		this.upgrade = upgrade;
		// Several fluids may share one upgrade, which is listed once.
		if (!upgrades.contains(upgrade))
		{
			upgrades.add(upgrade);
		}
	}

	/** The fuel of the stack's fluid; null for no stack or a fluid that is no fuel. */
	public static LiquidFuels getFuelForLiquid(FluidStack stack)
	{
		for (LiquidFuels fuel : fuels)
		{
			// Fluids are compared by identity, not by name.
			if (stack != null && fuel.liquid == stack.getFluid())
			{
				return fuel;
			}
		}
		return null;
	}

	@Override
	public String toString()
	{
		return liquid.getName() + ": " + totalBurningTime;
	}
}
