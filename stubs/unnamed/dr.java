// Stand-in for Minecraft 1.6.4's Packet131MapData (run-time name dr), FML's tiny packet.
package unnamed;

public class dr extends Packet
{
    /** the mod's network id, the channel and the data */
    public final short a;
    public final short b;
    public final byte[] c;

    public dr(short mod, short channel, byte[] data)
    {
        a = mod;
        b = channel;
        c = data;
    }
}
