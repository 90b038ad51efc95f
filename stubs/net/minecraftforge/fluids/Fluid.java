// Stand-in for Forge's Fluid: a named fluid; there are no textures here.
package net.minecraftforge.fluids;

import unnamed.ms;

public class Fluid
{
    private final String name;

    public Fluid(String name) { this.name = name; }

    public String getName() { return name; }
    public ms getIcon(FluidStack stack) { return null; }
    public int getSpriteNumber() { return 0; }
    public int getColor(FluidStack stack) { return 0xFFFFFF; }
}
