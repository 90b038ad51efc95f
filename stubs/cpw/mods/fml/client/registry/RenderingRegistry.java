// Stand-in for FML's RenderingRegistry: render ids and the block renderers under them.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import unnamed.Block;
import unnamed.RenderBlocks;

public class RenderingRegistry
{
    private static int nextRenderId = 42;
    private static final Map<Integer, ISimpleBlockRenderingHandler> handlers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

    public static int getNextAvailableRenderId() { return nextRenderId++; }

    public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) { handlers.put(handler.getRenderId(), handler); }

    public static void renderInventoryBlock(RenderBlocks renderer, Block block, int meta)
    {
        ISimpleBlockRenderingHandler handler = handlers.get(block.getRenderType());
        if (handler != null) handler.renderInventoryBlock(block, meta, block.getRenderType(), renderer);
    }
}
