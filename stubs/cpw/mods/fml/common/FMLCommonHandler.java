// Stand-in for FML's FMLCommonHandler: the side whose code is running.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    /** Set while a packet is handled on one side. */
    public Side effectiveSide = Side.CLIENT;

    public static FMLCommonHandler instance() { return INSTANCE; }

    /**
     * FML judges the side by the running thread. Here it is this field, set around packet
     * handling.
     */
    public Side getEffectiveSide() { return effectiveSide; }
}
