// Stand-in for Minecraft 1.6.4's ISidedInventory (run-time name my).
package unnamed;

public interface my extends mo
{
    int[] getAccessibleSlotsFromSide(int side);
    boolean canInsertItem(int slot, ye stack, int side);
    boolean canExtractItem(int slot, ye stack, int side);

    default int[] c(int side) { return getAccessibleSlotsFromSide(side); }
    default boolean b(int slot, ye stack, int side) { return canExtractItem(slot, stack, side); }
}
