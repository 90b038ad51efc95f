// Stand-in for Minecraft 1.6.4's TileEntityHopper (run-time name asi): its two static helpers.
package unnamed;

public class asi
{
    /** getInventoryAtLocation */
    public static mo b(abw world, double x, double y, double z)
    {
        // Vanilla also finds entity inventories and double chests here; this stub reads the tile
        // entity alone.
        asp tile = world.r((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z));
        return tile instanceof mo ? (mo)tile : null;
    }

    /** insertStack: puts what fits through the side's slots, returns the rest or null. */
    public static ye a(mo inventory, ye stack, int side)
    {
        int[] slots;
        if (inventory instanceof my && side > -1)
        {
            slots = ((my)inventory).c(side);
        }
        else
        {
            slots = new int[inventory.j_()];
            for (int i = 0; i < slots.length; i++) slots[i] = i;
        }
        for (int i = 0; i < slots.length && stack != null && stack.stackSize > 0; i++)
        {
            stack = insert(inventory, stack, slots[i], side);
        }
        return stack != null && stack.stackSize == 0 ? null : stack;
    }

    private static ye insert(mo inventory, ye stack, int slot, int side)
    {
        if (!inventory.isItemValidForSlot(slot, stack) || inventory instanceof my && !((my)inventory).canInsertItem(slot, stack, side))
        {
            return stack;
        }
        ye there = inventory.a(slot);
        if (there == null)
        {
            inventory.a(slot, stack);
            inventory.e();
            return null;
        }
        // Vanilla caps this at the item's maximum stack size alone, not also the inventory's
        // limit.
        int moved = Math.min(stack.stackSize, Math.min(there.e(), inventory.d()) - there.stackSize);
        if (there.canStack(stack) && moved > 0)
        {
            there.stackSize += moved;
            stack.stackSize -= moved;
            inventory.e();
        }
        return stack;
    }
}
