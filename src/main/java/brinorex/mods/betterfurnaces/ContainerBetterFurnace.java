/*
 * Server and client container of the furnace screen. It lays out the nine furnace slots in the
 * order that b and the tests index by, then the player's 36. b runs at the end of the constructor
 * and again as the container updates, and it keeps the storage slots' enabled flags and the copied
 * tank fluid in step with the tile entity.
 */
package brinorex.mods.betterfurnaces;

import brinorex.api.betterfurnaces.IBFUpgrade;

import net.minecraftforge.fluids.FluidStack;

import unnamed.Container;
import unnamed.ud;
import unnamed.uf;
import unnamed.we;
import unnamed.ye;

public class ContainerBetterFurnace extends Container
{
	public final TileEntityBetterFurnace furnace;
	/** The tank's fluid as last synced. */
	public FluidStack referenceLiquid;

	public ContainerBetterFurnace(ud inventory, TileEntityBetterFurnace furnace)
	{
		this.furnace = furnace;
		addSlotToContainer(new SlotOptional(furnace, 0, 38, 17));
		addSlotToContainer(new we(furnace, 1, 56, 17));
		addSlotToContainer(new SlotOptional(furnace, 2, 38, 53));
		addSlotToContainer(new we(furnace, 3, 56, 53));
		// The output slot accepts nothing from the player.
		addSlotToContainer(new we(furnace, 4, 116, 35)
		{
			public boolean isItemValid(ye stack)
			{
				return false;
			}
		});
		addSlotToContainer(new SlotOptionalFurnace(furnace, 5, 142, 35));
		for (int i = 6; i < 9; i++)
		{
			// Slots 6 to 8 each hold one enabled upgrade.
			addSlotToContainer(new we(furnace, i, 8, 17 + (i - 6) * 18)
			{
				public boolean isItemValid(ye stack)
				{
					return stack.b() instanceof IBFUpgrade && BetterFurnaces.instance.confMang.isEnabled(stack.b());
				}

				public int getSlotStackLimit()
				{
					return 1;
				}
			});
		}
		for (int i = 0; i < 36; i++)
		{
			// Indices 0 to 8 form the hotbar row at y 142 and the rest form three rows from y 84,
			// so index 9 sits at 8, 84 and index 35 at 152, 120.
			addSlotToContainer(new we(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 84 + (i / 9 - 1) * 18));
		}
		b();
	}

	/** Enables the storage slots while the furnace has extra storage, and takes the tank's fluid. */
	@Override
	public void b()
	{
		super.b();
		// Container slots 0, 2 and 5 must stay SlotOptional, or this cast fails.
		for (int i : new int[] {0, 2, 5})
		{
			((SlotOptional) c.get(i)).enabled = furnace.hasExtraStorage();
		}
		referenceLiquid = furnace.tank.getFluid() == null ? null : furnace.tank.getFluid().copy();
	}

	public int getScaledLiquid(int scale)
	{
		// Integer division against the tank capacity; the screen test scales 2000 mB to 16 of 32.
		return referenceLiquid == null ? 0 : referenceLiquid.amount * scale / furnace.tank.getCapacity();
	}

	@Override
	public boolean canInteractWith(uf player)
	{
		return furnace.isUseableByPlayer(player);
	}
}
