// Stand-in for Minecraft 1.6.4's Slot (run-time name we).
package unnamed;

public class we
{
    public final mo inventory;
    private final int slotIndex;
    /** xDisplayPosition, yDisplayPosition */
    public int h, i;

    public we(mo inventory, int slotIndex, int x, int y)
    {
        this.inventory = inventory;
        this.slotIndex = slotIndex;
        h = x;
        i = y;
    }

    /** getStack */
    public ye d() { return inventory.a(slotIndex); }

    public void putStack(ye stack)
    {
        inventory.a(slotIndex, stack);
        inventory.e();
    }

    public boolean isItemValid(ye stack) { return true; }
    public int getSlotStackLimit() { return inventory.d(); }
}
