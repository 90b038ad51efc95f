// Stand-in for Minecraft 1.6.4's TileEntity (run-time name asp), with Forge's shouldRefresh.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class asp
{
    /** The save ids, filled by GameRegistry.registerTileEntity. */
    public static final Map<Class<?>, String> classToName = new HashMap<Class<?>, String>();
    public abw worldObj;
    public int xCoord;
    public int yCoord;
    public int zCoord;

    /** getWorldObj */
    public abw az() { return worldObj; }
    public int getBlockMetadata() { return worldObj.getBlockMetadata(xCoord, yCoord, zCoord); }
    /** Marks the chunk for saving, which this stand-in does not do. */
    public void markDirty() {}
    public void updateEntity() {}

    public boolean shouldRefresh(int oldID, int newID, int oldMeta, int newMeta, abw world, int x, int y, int z) { return true; }

    public void readFromNBT(by nbt)
    {
        xCoord = nbt.getInteger("x");
        yCoord = nbt.getInteger("y");
        zCoord = nbt.getInteger("z");
    }

    public void writeToNBT(by nbt)
    {
        // An unregistered class stores a null id here; the game throws instead.
        nbt.setString("id", classToName.get(getClass()));
        nbt.setInteger("x", xCoord);
        nbt.setInteger("y", yCoord);
        nbt.setInteger("z", zCoord);
    }
}
