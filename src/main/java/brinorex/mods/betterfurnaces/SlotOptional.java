package brinorex.mods.betterfurnaces;

import unnamed.mo;
import unnamed.we;
import unnamed.ye;

/**
 * A slot that is there only while enabled, such as the extra storage.
 */
public class SlotOptional extends we
{
	public boolean enabled = true;

	public SlotOptional(mo inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
	}

	@Override
	public boolean isItemValid(ye stack)
	{
		// Only refuses new items; items already in the slot can still be taken.
		return enabled;
	}
}
