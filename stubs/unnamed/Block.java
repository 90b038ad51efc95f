// Stand-in for Minecraft 1.6.4's Block, with Forge's tile entity hook: the game is not to be had here.
package unnamed;

public class Block
{
    public static final Block[] blocksList = new Block[4096];
    public static final Block stone = withItem(new Block(1), "stone");
    public static final Block oreGold = withItem(new Block(14), "oreGold");
    public static final Block oreIron = withItem(new Block(15), "oreIron");
    public static final Block chest = withItem(new Block(54)
    {
        @Override
        public asp createTileEntity(abw world, int meta) { return new TileEntityChest(); }
    }, "chest");

    public final int blockID;
    private String unlocalizedName;
    private ww tab;

    public Block(int id)
    {
        blockID = id;
        // Vanilla throws IllegalArgumentException when the id's slot is already taken; this stub
        // silently replaces the earlier block.
        blocksList[id] = this;
    }

    /** A vanilla block's own item, as the game makes one for each. */
    private static Block withItem(Block block, String name)
    {
        new yc(block.blockID - 256).b(name);
        return block;
    }

    public Block setUnlocalizedName(String name) { unlocalizedName = name; return this; }
    public String getUnlocalizedName() { return "tile." + unlocalizedName; }
    public Block setCreativeTab(ww creativeTab) { tab = creativeTab; return this; }
    public ww getCreativeTab() { return tab; }
    public int getRenderType() { return 0; }
    public asp createTileEntity(abw world, int meta) { return null; }
    public boolean onBlockActivated(abw world, int x, int y, int z, uf player, int side, float hitX, float hitY, float hitZ) { return false; }
    public void onBlockPlacedBy(abw world, int x, int y, int z, uf player, ye stack) {}
    public void onNeighborBlockChange(abw world, int x, int y, int z, int neighborId) {}
}
