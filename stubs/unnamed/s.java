// Stand-in for Minecraft 1.6.4's Facing (run-time name s): side 0 down, 1 up, 2 to 5 north, south, west, east.
package unnamed;

public class s
{
    /** oppositeSide */
    public static final int[] a = { 1, 0, 3, 2, 5, 4 };
    /** offsetsXForSide, offsetsYForSide, offsetsZForSide */
    public static final int[] b = { 0, 0, 0, 0, -1, 1 };
    public static final int[] c = { -1, 1, 0, 0, 0, 0 };
    public static final int[] d = { 0, 0, -1, 1, 0, 0 };
}
