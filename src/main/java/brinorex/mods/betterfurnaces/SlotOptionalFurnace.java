package brinorex.mods.betterfurnaces;

import unnamed.mo;
import unnamed.ye;

/**
 * An optional output slot: the player only takes from it.
 */
public class SlotOptionalFurnace extends SlotOptional
{
	public SlotOptionalFurnace(mo inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
	}

	@Override
	public boolean isItemValid(ye stack)
	{
		// Refuses every stack even while enabled, so only the furnace fills it.
		return false;
	}
}
