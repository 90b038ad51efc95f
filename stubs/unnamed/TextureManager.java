// Stand-in for Minecraft 1.6.4's TextureManager: there are no textures here.
package unnamed;

public class TextureManager
{
    /** bindTexture */
    public void a(bjo texture) {}
}
