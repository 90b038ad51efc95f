// Stand-in for Minecraft 1.6.4's tile entity data packet (Packet132TileEntityData).
package unnamed;

public class TileEntityPacket extends Packet
{
    public final int xPosition, yPosition, zPosition, actionType;
    public final by nbtData;

    public TileEntityPacket(int x, int y, int z, int action, by nbt)
    {
        xPosition = x;
        yPosition = y;
        zPosition = z;
        actionType = action;
        nbtData = nbt;
    }
}
