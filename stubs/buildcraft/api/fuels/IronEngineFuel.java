// Stand-in for BuildCraft's fuel list (its API, not to be had here): the liquid fuels of its combustion engine, by name.
package buildcraft.api.fuels;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fluids.Fluid;

public class IronEngineFuel
{
    public static final Map<String, Fuel> fuels = new HashMap<String, Fuel>();

    public static class Fuel
    {
        public final Fluid liquid;
        public final float powerPerCycle;
        public final int totalBurningTime;

        public Fuel(Fluid liquid, float powerPerCycle, int totalBurningTime)
        {
            this.liquid = liquid;
            this.powerPerCycle = powerPerCycle;
            this.totalBurningTime = totalBurningTime;
        }
    }
}
