// Stand-in for Forge's FluidContainerRegistry: a lava bucket holds 1000 mB of lava.
package net.minecraftforge.fluids;

import unnamed.ye;
import unnamed.yc;

public class FluidContainerRegistry
{
    public static FluidStack getFluidForFilledItem(ye container)
    {
        // Only the lava bucket is known here; Forge's registry also knows the water bucket.
        return container != null && container.itemID == yc.bucketLava.id ? new FluidStack(FluidRegistry.LAVA, 1000) : null;
    }
}
