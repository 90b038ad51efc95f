// Stand-in for Minecraft 1.6.4's RenderBlocks: the renderer is not here, so nothing is drawn.
package unnamed;

public class RenderBlocks
{
    public boolean renderStandardBlockWithColorMultiplier(Block block, int x, int y, int z, float red, float green, float blue)
    {
        // This is always true here; the game returns whether any face was drawn.
        return true;
    }
}
