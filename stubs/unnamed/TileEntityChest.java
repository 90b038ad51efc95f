// Stand-in for Minecraft 1.6.4's TileEntityChest: a plain 27-slot inventory placed in the world.
package unnamed;

public class TileEntityChest extends asp implements mo
{
    private final InventoryBasic slots = new InventoryBasic("container.chest", 27);

    public int getSizeInventory() { return slots.getSizeInventory(); }
    public ye getStackInSlot(int slot) { return slots.getStackInSlot(slot); }
    public ye decrStackSize(int slot, int amount) { return slots.decrStackSize(slot, amount); }
    public void setInventorySlotContents(int slot, ye stack) { slots.setInventorySlotContents(slot, stack); }
    public String getInvName() { return slots.getInvName(); }
    /**
     * Vanilla reports true once a custom name is set; this stub has no name to set, so it always
     * gives false.
     */
    public boolean hasCustomInvName() { return false; }
    public int getInventoryStackLimit() { return slots.getInventoryStackLimit(); }
    public boolean isItemValidForSlot(int slot, ye stack) { return true; }
}
