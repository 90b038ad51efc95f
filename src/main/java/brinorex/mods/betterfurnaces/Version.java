/*
 * Defines static constants: side label arrays, a version string assembled from major and minor,
 * two channel byte values and a name string.
 */
package brinorex.mods.betterfurnaces;

public class Version
{
    public static final String[] sides =
    {
        "Left", "Back", "Right", "Down"
    };
    public static final String[] insides =
    {
        "Left", "Back", "Right", "Top"
    };
    public static final String major = "3";
    public static final String minor = "4";
    /**
     * Evaluates to "3.4".
     */
    public static final String version = major + "." + minor;
    public static final byte upgradeChannel = 2;
    public static final byte configChannel = 1;
    public static final String bcName = "BuildCraft|Energy";
}
