// Stand-in for Minecraft 1.6.4's InventoryBasic: a plain row of slots.
package unnamed;

public class InventoryBasic implements mo
{
    private final String name;
    private final ye[] slots;

    public InventoryBasic(String name, int size)
    {
        this.name = name;
        slots = new ye[size];
    }

    public int getSizeInventory() { return slots.length; }
    public ye getStackInSlot(int slot) { return slots[slot]; }

    public ye decrStackSize(int slot, int amount)
    {
        ye stack = slots[slot];
        if (stack == null || stack.stackSize <= amount)
        {
            slots[slot] = null;
            return stack;
        }
        return stack.splitStack(amount);
    }

    /**
     * Vanilla trims a stack larger than the inventory limit and tells its listeners; this stub
     * stores the stack as given.
     */
    public void setInventorySlotContents(int slot, ye stack) { slots[slot] = stack; }
    public String getInvName() { return name; }
    public boolean hasCustomInvName() { return false; }
    public int getInventoryStackLimit() { return 64; }
    public void markDirty() {}
    public boolean isItemValidForSlot(int slot, ye stack) { return true; }
}
