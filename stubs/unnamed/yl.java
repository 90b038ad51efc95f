// Stand-in for Minecraft 1.6.4's ItemMultiTextureTile (run-time name yl): the item that places a block, meta from damage.
package unnamed;

import java.util.List;

public class yl extends yc
{
    public final Block block;
    private final String[] names;

    public yl(int id, Block block, String[] names)
    {
        super(id);
        this.block = block;
        this.names = names;
    }

    @Override
    public String getUnlocalizedName(ye stack) { return block.getUnlocalizedName() + "." + names[stack.k()]; }

    @Override
    public void getSubItems(List<ye> list)
    {
        for (int i = 0; i < names.length; i++) list.add(new ye(id, 1, i));
    }

    /**
     * Unlike the game's block item, this places only into air, with no player-permission,
     * side-placement or replaceable-block checks and no sound.
     */
    @Override
    public boolean a(ye stack, uf player, abw world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        x += s.b[side];
        y += s.c[side];
        z += s.d[side];
        if (stack.stackSize == 0 || world.getBlockId(x, y, z) != 0) return false;
        world.setBlock(x, y, z, block.blockID, stack.k(), 3);
        block.onBlockPlacedBy(world, x, y, z, player, stack);
        stack.stackSize--;
        return true;
    }
}
