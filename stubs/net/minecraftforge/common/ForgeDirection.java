// Stand-in for Forge's ForgeDirection for Minecraft 1.6.4: the six sides in the game's order.
package net.minecraftforge.common;

public enum ForgeDirection
{
    DOWN, UP, NORTH, SOUTH, WEST, EAST, UNKNOWN;

    private static final int[] OPPOSITES = { 1, 0, 3, 2, 5, 4, 6 };

    public static ForgeDirection getOrientation(int id) { return id >= 0 && id < 6 ? values()[id] : UNKNOWN; }

    public ForgeDirection getOpposite() { return values()[OPPOSITES[ordinal()]]; }
}
