// Stand-in for Minecraft 1.6.4's InventoryPlayer (run-time name ud): 36 slots, the first nine the hotbar.
package unnamed;

public class ud extends InventoryBasic
{
    public int currentItem;

    /**
     * Only 36 slots; the game's inventory also has four armour slots.
     */
    public ud() { super("container.inventory", 36); }
}
