// Stand-in for FML's GameRegistry: blocks with their items, tile entities, and player trackers told of a login.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.network.PacketDispatcher;

import java.util.ArrayList;
import java.util.List;

import unnamed.Block;
import unnamed.asp;
import unnamed.uf;
import unnamed.yc;

public class GameRegistry
{
    private static final List<IPlayerTracker> playerTrackers = new ArrayList<IPlayerTracker>();

    /** Makes the block's item under the block's id; the item shows on the block's creative tab. */
    public static void registerBlock(Block block, Class<? extends yc> itemClass, String name)
    {
        try
        {
            // The name is ignored here, whereas FML registers the block under it.
            itemClass.getConstructor(int.class).newInstance(block.blockID - 256).a(block.getCreativeTab());
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void registerTileEntity(Class<? extends asp> tileClass, String id) { asp.classToName.put(tileClass, id); }

    public static void registerPlayerTracker(IPlayerTracker tracker) { playerTrackers.add(tracker); }

    /** A player logs in: the connection's server end, then each tracker. */
    public static void onPlayerLogin(uf player)
    {
        PacketDispatcher.connectedPlayer = player;
        for (IPlayerTracker tracker : playerTrackers) tracker.onPlayerLogin(player);
    }
}
