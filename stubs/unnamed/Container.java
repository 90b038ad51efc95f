// Stand-in for Minecraft 1.6.4's Container: the slots a screen shows.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class Container
{
    /** inventorySlots */
    public final List<we> c = new ArrayList<we>();
    /** windowId */
    public int d;

    protected we addSlotToContainer(we slot)
    {
        // The slot's number stays unset here, unlike the game.
        c.add(slot);
        return slot;
    }

    /** detectAndSendChanges: there is no client to send to. */
    public void b() {}

    public abstract boolean canInteractWith(uf player);
}
