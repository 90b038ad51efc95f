// Stand-in for Minecraft 1.6.4's RenderItem: a block item goes to its block's renderer, which draws nothing here.
package unnamed;

import cpw.mods.fml.client.registry.RenderingRegistry;

public class RenderItem
{
    /** renderWithColor, zLevel */
    public boolean a;
    public float f;

    /** renderItemAndEffectIntoGUI */
    public void a(FontRenderer font, TextureManager textures, ye stack, int x, int y)
    {
        if (stack.b() instanceof yl) RenderingRegistry.renderInventoryBlock(new RenderBlocks(), ((yl)stack.b()).block, stack.k());
    }
}
