// Stand-in for Forge's FluidStack: an amount of one fluid in mB.
package net.minecraftforge.fluids;

import unnamed.by;

public class FluidStack
{
    private final Fluid fluid;
    public int amount;

    public FluidStack(Fluid fluid, int amount)
    {
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid getFluid() { return fluid; }
    /**
     * Compares the fluid only; Forge's version also compares the stacks' NBT tags.
     */
    public boolean isFluidEqual(FluidStack other) { return other != null && fluid == other.fluid; }
    public FluidStack copy() { return new FluidStack(fluid, amount); }

    public by writeToNBT(by nbt)
    {
        nbt.setString("FluidName", fluid.getName());
        nbt.setInteger("Amount", amount);
        return nbt;
    }

    public static FluidStack loadFluidStackFromNBT(by nbt)
    {
        Fluid fluid = FluidRegistry.getFluid(nbt.getString("FluidName"));
        return fluid == null ? null : new FluidStack(fluid, nbt.getInteger("Amount"));
    }
}
