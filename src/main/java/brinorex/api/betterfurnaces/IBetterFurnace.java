package brinorex.api.betterfurnaces;

import unnamed.ash;
import unnamed.my;
import unnamed.yc;
import unnamed.ye;

public interface IBetterFurnace extends my, ash
{
	/**
	 * 2 to 5, set from the placing player's look in BlockBetterFurnace.
	 */
	byte getFacing();

	/** The result for the input, an upgrade's if one gives it; null for none. */
	ye getSmeltingResult(ye input);

	/**
	 * When true, slots 0, 2 and 5 of the container take items.
	 */
	boolean hasExtraStorage();

	boolean hasUpgrade(yc upgrade);

	/** The upgrade slot (6 to 8) holding the upgrade, or -1. */
	int getUpgradeIndex(yc upgrade);
}
