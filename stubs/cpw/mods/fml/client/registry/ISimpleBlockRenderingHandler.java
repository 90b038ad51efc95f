// Stand-in for FML's ISimpleBlockRenderingHandler; the world is handed as the stand-in World.
package cpw.mods.fml.client.registry;

import unnamed.Block;
import unnamed.RenderBlocks;
import unnamed.abw;

public interface ISimpleBlockRenderingHandler
{
    void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer);
    boolean renderWorldBlock(abw world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer);
    int getRenderId();
}
