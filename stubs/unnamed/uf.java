// Stand-in for Minecraft 1.6.4's EntityPlayer (run-time name uf), with Forge's openGui: the game is not to be had here.
package unnamed;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

public class uf
{
    public final abw worldObj;
    public double posX, posY, posZ;
    public float rotationYaw;
    public boolean sneaking;
    /** inventory */
    public final ud bn = new ud();
    /** openContainer */
    public Container bp;
    /** capabilities */
    public final PlayerCapabilities bG = new PlayerCapabilities();
    private int windowCount;

    public uf(abw world)
    {
        worldObj = world;
        world.playerEntities.add(this);
    }

    /** isSneaking */
    public boolean ah() { return sneaking; }
    /** getCurrentEquippedItem */
    public ye by() { return bn.a(bn.currentItem); }

    public double getDistanceSq(double x, double y, double z)
    {
        return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
    }

    /** A right click on a block, as the game takes it: the block first unless sneaking with an item, then the item. */
    public boolean clickBlock(int x, int y, int z, int side)
    {
        ye held = by();
        Block block = Block.blocksList[worldObj.getBlockId(x, y, z)];
        // Hit offsets are fixed at 0.5 here; the game passes the point struck.
        if ((!ah() || held == null) && block != null && block.onBlockActivated(worldObj, x, y, z, this, side, 0.5F, 0.5F, 0.5F))
        {
            return true;
        }
        boolean used = held != null && held.b().a(held, this, worldObj, x, y, z, side, 0.5F, 0.5F, 0.5F);
        if (held != null && held.stackSize <= 0) bn.a(bn.currentItem, null);
        return used;
    }

    /** The server's element becomes the open container; the client's is shown with the same window id. */
    public void openGui(Object mod, int id, abw world, int x, int y, int z)
    {
        IGuiHandler handler = NetworkRegistry.instance().getGuiHandler(mod);
        Container container = (Container)handler.getServerGuiElement(id, this, world, x, y, z);
        if (container == null) return;
        container.d = ++windowCount;
        bp = container;
        Object screen = handler.getClientGuiElement(id, this instanceof jv ? ((jv)this).client : this, world, x, y, z);
        if (screen instanceof awy)
        {
            ((awy)screen).e.d = container.d;
            atv.getMinecraft().displayGuiScreen((awy)screen);
        }
    }

    /** Closes a container the player may no longer use, and syncs the one left open. */
    public void onUpdate()
    {
        // Set to null here; the game closes it and falls back to the player's inventory container.
        if (bp != null && !bp.canInteractWith(this)) bp = null;
        if (bp != null) bp.b();
    }
}
