// Stand-in for Minecraft 1.6.4's Item (run-time name yc), with Forge's container item: the game is not to be had here.
package unnamed;

import java.util.List;

public class yc
{
    /** itemsList, by item id */
    public static final yc[] g = new yc[32000];
    public static final yc coal = new yc(7).b("coal");
    public static final yc ingotIron = new yc(9).b("ingotIron");
    public static final yc ingotGold = new yc(10).b("ingotGold");
    public static final yc emptyBucket = new yc(69).d(16).b("bucket");
    public static final yc bucketLava = new yc(71).d(1).b("bucketLava").setContainerItem(emptyBucket);

    public final int id;
    public int maxDamage;
    private int maxStackSize = 64;
    private String unlocalizedName;
    private ww tab;
    private yc containerItem;

    public yc(int id)
    {
        this.id = 256 + id;
        // A reused id overwrites without notice; the game logs the conflict first.
        g[this.id] = this;
    }

    /** setMaxStackSize */
    public yc d(int size) { maxStackSize = size; return this; }
    public int getItemStackLimit() { return maxStackSize; }
    /** setTextureName: there are no textures here. */
    public yc d(String texture) { return this; }
    /** setUnlocalizedName */
    public yc b(String name) { unlocalizedName = name; return this; }
    public String getUnlocalizedName(ye stack) { return "item." + unlocalizedName; }
    /** setCreativeTab */
    public yc a(ww creativeTab) { tab = creativeTab; return this; }
    public ww getCreativeTab() { return tab; }
    /** setMaxDamage */
    public yc e(int damage) { maxDamage = damage; return this; }
    public yc setContainerItem(yc item) { containerItem = item; return this; }
    public ye getContainerItemStack(ye stack) { return containerItem == null ? null : new ye(containerItem); }
    public void getSubItems(List<ye> list) { list.add(new ye(this)); }

    /** addInformation: the tooltip lines */
    public void a(ye stack, uf player, List list, boolean advanced) {}
    /** onItemUse: used on a block */
    public boolean a(ye stack, uf player, abw world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) { return false; }
    /** onItemRightClick */
    public ye a(ye stack, abw world, uf player) { return stack; }
}
