package brinorex.api.betterfurnaces;

import unnamed.ww;

/**
 * The field is null until the tab is built, so nothing may read it earlier.
 */
public class Defaults
{
	/** Set when the mod builds its creative tab, before any of its items. */
	public static ww BFCreativeTab;
}
