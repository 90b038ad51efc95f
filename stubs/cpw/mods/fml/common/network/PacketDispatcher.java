// Stand-in for FML's PacketDispatcher: client and server share this JVM, so a packet is handed to the mod's handler at once.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import unnamed.Packet;
import unnamed.dr;
import unnamed.ez;
import unnamed.uf;

public class PacketDispatcher
{
    /** The server's end of the connection: the player who logged in. */
    public static uf connectedPlayer;

    public static dr getTinyPacket(Object mod, short tag, byte[] data)
    {
        return new dr((short)NetworkRegistry.instance().networkId(mod), tag, data);
    }

    public static void sendPacketToServer(Packet packet) { handOn((dr)packet, Side.SERVER, connectedPlayer); }

    public static void sendPacketToPlayer(Packet packet, uf player) { handOn((dr)packet, Side.CLIENT, player); }

    private static void handOn(dr packet, Side side, uf player)
    {
        FMLCommonHandler fml = FMLCommonHandler.instance();
        Side before = fml.effectiveSide;
        fml.effectiveSide = side;
        try
        {
            NetworkRegistry.instance().getTinyPacketHandler(packet.a).handle(new ez(player), packet);
        }
        finally
        {
            fml.effectiveSide = before;
        }
    }
}
