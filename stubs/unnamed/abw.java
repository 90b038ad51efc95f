// Stand-in for Minecraft 1.6.4's World (run-time name abw): blocks, tile entities and players by position, ticked by hand.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class abw
{
    public boolean isRemote;
    /** rand */
    public final Random s = new Random();
    public final List<uf> playerEntities = new ArrayList<uf>();
    private final Map<List<Integer>, int[]> blocks = new HashMap<List<Integer>, int[]>();
    private final Map<List<Integer>, asp> tiles = new LinkedHashMap<List<Integer>, asp>();
    private long totalWorldTime;

    private static List<Integer> at(int x, int y, int z) { return Arrays.asList(x, y, z); }

    public int getBlockId(int x, int y, int z)
    {
        int[] block = blocks.get(at(x, y, z));
        return block == null ? 0 : block[0];
    }

    public int getBlockMetadata(int x, int y, int z)
    {
        int[] block = blocks.get(at(x, y, z));
        return block == null ? 0 : block[1];
    }

    /** Flag 1 notifies the neighbours. A tile entity stays when its shouldRefresh says so. */
    public boolean setBlock(int x, int y, int z, int id, int meta, int flags)
    {
        asp tile = tiles.get(at(x, y, z));
        if (tile != null && tile.shouldRefresh(getBlockId(x, y, z), id, getBlockMetadata(x, y, z), meta, this, x, y, z))
        {
            tiles.remove(at(x, y, z));
            tile = null;
        }
        // No breakBlock or onBlockAdded is called here, unlike the game when the id changes.
        if (id == 0) blocks.remove(at(x, y, z));
        else blocks.put(at(x, y, z), new int[] { id, meta });
        if (tile == null && id != 0)
        {
            tile = Block.blocksList[id].createTileEntity(this, meta);
            if (tile != null) setBlockTileEntity(x, y, z, tile);
        }
        if ((flags & 1) != 0) notifyBlocksOfNeighborChange(x, y, z, id);
        // This is always true with no height check, unlike the game, which refuses y outside 0 to
        // 255.
        return true;
    }

    public long getTotalWorldTime() { return totalWorldTime; }

    public asp getBlockTileEntity(int x, int y, int z) { return tiles.get(at(x, y, z)); }
    public asp r(int x, int y, int z) { return getBlockTileEntity(x, y, z); }

    public void setBlockTileEntity(int x, int y, int z, asp tile)
    {
        tile.worldObj = this;
        tile.xCoord = x;
        tile.yCoord = y;
        tile.zCoord = z;
        tiles.put(at(x, y, z), tile);
    }

    public void notifyBlocksOfNeighborChange(int x, int y, int z, int id)
    {
        for (int side = 0; side < 6; side++)
        {
            int nx = x + unnamed.s.b[side], ny = y + unnamed.s.c[side], nz = z + unnamed.s.d[side];
            Block neighbour = Block.blocksList[getBlockId(nx, ny, nz)];
            if (neighbour != null) neighbour.onNeighborBlockChange(this, nx, ny, nz, id);
        }
    }

    /** One game tick: the clock, the players, then every tile entity, then the shown screen's container as the sync packets keep it. */
    public void tick()
    {
        totalWorldTime++;
        for (uf player : new ArrayList<uf>(playerEntities)) player.onUpdate();
        for (asp tile : new ArrayList<asp>(tiles.values())) tile.updateEntity();
        GuiScreen screen = atv.getMinecraft().currentScreen;
        if (screen instanceof awy) ((awy)screen).e.b();
    }

    /** playSoundEffect: there is no sound here. */
    public void a(double x, double y, double z, String sound, float volume, float pitch) {}

    /** Marks the block for the renderer, which is not here. */
    public void refreshBlock(int x, int y, int z) {}
}
