package brinorex.api.betterfurnaces;

/**
 * An item of another mod that powers a furnace from its fuel slot.
 */
public interface IElectricFuelItem
{
	/** Called every server tick while the item is in the fuel slot. */
	void update(IBetterFurnace furnace);

	/** Asked when the furnace is out of burn time and can smelt; true gives it 200 burn time. */
	boolean canSmeltAndTakeEnergy(IBetterFurnace furnace);

	/** Called when a neighbouring block changes. */
	void blockUpdate(IBetterFurnace furnace);

	/** The stored energy scaled to 0 to scale, for the screen's bar. */
	int getEnergyScaled(IBetterFurnace furnace, int scale);
}
