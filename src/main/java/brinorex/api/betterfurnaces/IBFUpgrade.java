package brinorex.api.betterfurnaces;

import unnamed.ye;

/**
 * An item that goes in a furnace's upgrade slots; ItemUpgrade says what each method is for.
 */
public interface IBFUpgrade
{
	boolean canSmelt(IBetterFurnace tile);

	boolean changesColor();

	int getColor(ye stack);

	/**
	 * slot is the upgrade slot, 6 to 8, that holds this item; with a fuel upgrade, coal burns for
	 * 3200.
	 */
	int getFuelValue(int slot, IBetterFurnace tile, int fuelValue);

	ye getSmeltingResult(ye input, IBetterFurnace tile);

	void onSmelting(IBetterFurnace tile, ye output, int slot);

	void afterSmelting(IBetterFurnace tile, ye output, int slot);

	void updateTick(IBetterFurnace tile, int slot);

	void blockUpdate(IBetterFurnace tile, int slot);
}
