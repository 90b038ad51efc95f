// Stand-in for Minecraft 1.6.4's TextureMap (run-time name bik): the two atlas locations.
package unnamed;

public class bik
{
    public static final bjo b = new bjo("minecraft", "textures/atlas/blocks.png");
    public static final bjo c = new bjo("minecraft", "textures/atlas/items.png");
}
