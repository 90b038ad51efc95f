// Stand-in for Minecraft 1.6.4's ItemStack (run-time name ye): the game is not to be had here.
package unnamed;

public class ye
{
    public int stackSize;
    public int itemID;
    private int itemDamage;
    private by stackTagCompound;

    public ye(yc item) { this(item.id, 1, 0); }
    public ye(Block block, int size, int damage) { this(block.blockID, size, damage); }
    public ye(int id, int size, int damage) { itemID = id; stackSize = size; itemDamage = damage; }

    public static ye loadFromNBT(by nbt)
    {
        ye stack = new ye(nbt.getShort("id"), nbt.getByte("Count"), nbt.getShort("Damage"));
        stack.stackTagCompound = nbt.hasKey("tag") ? nbt.getCompoundTag("tag") : null;
        // Returned even when the id names no item; the game's loader returns null then.
        return stack;
    }

    public by writeToNBT(by nbt)
    {
        nbt.setShort("id", (short)itemID);
        nbt.setByte("Count", (byte)stackSize);
        nbt.setShort("Damage", (short)itemDamage);
        if (stackTagCompound != null) nbt.setTag("tag", stackTagCompound);
        return nbt;
    }

    public yc getItem() { return yc.g[itemID]; }
    public yc b() { return getItem(); }

    public ye splitStack(int amount)
    {
        ye part = copy();
        part.stackSize = amount;
        stackSize -= amount;
        return part;
    }

    public ye copy()
    {
        ye stack = new ye(itemID, stackSize, itemDamage);
        stack.stackTagCompound = stackTagCompound == null ? null : stackTagCompound.copy();
        return stack;
    }
    public ye m() { return copy(); }

    /** isItemEqual: same item and damage. */
    public boolean a(ye other) { return other != null && itemID == other.itemID && itemDamage == other.itemDamage; }

    /** Same item, damage and tag, so the two may share a slot. */
    public boolean canStack(ye other)
    {
        return a(other) && (stackTagCompound == null ? other.stackTagCompound == null : stackTagCompound.equals(other.stackTagCompound));
    }

    /** areItemStacksEqual */
    public static boolean b(ye first, ye second)
    {
        return first == null ? second == null : first.canStack(second) && first.stackSize == second.stackSize;
    }

    public int e() { return getItem().getItemStackLimit(); }
    public boolean p() { return stackTagCompound != null; }
    public by q() { return stackTagCompound; }

    /** setTagInfo */
    public void a(String key, by value)
    {
        if (stackTagCompound == null) stackTagCompound = new by();
        stackTagCompound.setTag(key, value);
    }

    public boolean g() { return getItem().maxDamage > 0; }
    public int k() { return itemDamage; }
    public int l() { return getItem().maxDamage; }
    public void b(int damage) { itemDamage = damage; }

    public boolean hasDisplayName() { return p() && q().l("display").hasKey("Name"); }

    public String getDisplayName()
    {
        return hasDisplayName() ? q().l("display").getString("Name") : bu.a(getItem().getUnlocalizedName(this) + ".name");
    }
}
