// Stand-in for Forge's FluidRegistry: fluids by name, with the game's lava.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

public class FluidRegistry
{
    private static final Map<String, Fluid> fluids = new HashMap<String, Fluid>();
    public static final Fluid LAVA = new Fluid("lava");

    static
    {
        registerFluid(LAVA);
    }

    /**
     * A duplicate name overwrites here; Forge keeps the first.
     */
    public static void registerFluid(Fluid fluid) { fluids.put(fluid.getName(), fluid); }
    public static Fluid getFluid(String name) { return fluids.get(name); }
    public static String getFluidName(FluidStack stack) { return stack.getFluid().getName(); }
}
