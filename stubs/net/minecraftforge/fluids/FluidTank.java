// Stand-in for Forge's FluidTank: one fluid up to a capacity; getFluid hands out the tank's own stack.
package net.minecraftforge.fluids;

public class FluidTank
{
    private final int capacity;
    private FluidStack fluid;

    public FluidTank(int capacity) { this.capacity = capacity; }

    public FluidStack getFluid() { return fluid; }
    public void setFluid(FluidStack fluid) { this.fluid = fluid; }
    public int getCapacity() { return capacity; }
    public FluidTankInfo getInfo() { return new FluidTankInfo(fluid, capacity); }

    /** Returns how much went in, or would. */
    public int fill(FluidStack resource, boolean doFill)
    {
        if (resource == null || fluid != null && !fluid.isFluidEqual(resource)) return 0;
        int filled = Math.min(capacity - (fluid == null ? 0 : fluid.amount), resource.amount);
        if (doFill && filled > 0)
        {
            // Forge builds the new stack from the resource itself so its tag carries over; this
            // stub passes only the fluid and amount.
            if (fluid == null) fluid = new FluidStack(resource.getFluid(), filled);
            else fluid.amount += filled;
        }
        return filled;
    }

    public FluidStack drain(int maxDrain, boolean doDrain)
    {
        if (fluid == null) return null;
        FluidStack drained = new FluidStack(fluid.getFluid(), Math.min(maxDrain, fluid.amount));
        if (doDrain && (fluid.amount -= drained.amount) <= 0) fluid = null;
        return drained;
    }
}
