// Stand-in for Minecraft 1.6.4's IInventory (run-time name mo): readable names abstract, the short ones calling them.
package unnamed;

public interface mo
{
    int getSizeInventory();
    ye getStackInSlot(int slot);
    ye decrStackSize(int slot, int amount);
    void setInventorySlotContents(int slot, ye stack);
    String getInvName();
    boolean hasCustomInvName();
    int getInventoryStackLimit();
    /** onInventoryChanged */
    void markDirty();
    boolean isItemValidForSlot(int slot, ye stack);

    default int j_() { return getSizeInventory(); }
    default ye a(int slot) { return getStackInSlot(slot); }
    default ye a(int slot, int amount) { return decrStackSize(slot, amount); }
    default void a(int slot, ye stack) { setInventorySlotContents(slot, stack); }
    default String b() { return getInvName(); }
    default boolean c() { return hasCustomInvName(); }
    default int d() { return getInventoryStackLimit(); }
    default void e() { markDirty(); }
}
