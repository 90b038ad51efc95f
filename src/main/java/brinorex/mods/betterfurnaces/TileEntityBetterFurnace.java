/*
 * Runs a furnace with nine slots. Slot 1 is the input, slot 3 the fuel, slots 4 and 5 the outputs,
 * and slots 6 to 8 hold upgrade items. With extraStorage set, slots 0 and 2 act as buffers that
 * refill slots 1 and 3. On each server update, updateEntitynow drains burn time at the tier speed
 * and runs the upgrades and electric fuel. It then merges the buffers, pours liquid fuel into the
 * tank, relights from item, liquid or electric fuel, and advances cooking until 200 triggers
 * smeltItem. The upgrades decide smelting permission, results, fuel bonuses and color. State
 * persists to NBT, and the facing plus slots travel to clients in a description packet.
 */
package brinorex.mods.betterfurnaces;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import brinorex.api.betterfurnaces.IBFUpgrade;
import brinorex.api.betterfurnaces.IBetterFurnace;
import brinorex.api.betterfurnaces.IElectricFuelItem;
import brinorex.api.betterfurnaces.LiquidFuels;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import unnamed.uf;
import unnamed.FuelRegistry;
import unnamed.yc;
import unnamed.ye;
import unnamed.by;
import unnamed.NBTTagList;
import unnamed.NetworkManager;
import unnamed.Packet;
import unnamed.aab;
import unnamed.asp;
import unnamed.TileEntityPacket;
import unnamed.abw;

public class TileEntityBetterFurnace extends asp implements IBetterFurnace, IFluidHandler
{
    /**
     * Anything placed in slots 6 to 8 is cast to IBFUpgrade without a check throughout this class,
     * so those slots must only ever hold upgrade items.
     */
    private ye[] inventory = new ye[9];
    /** How long the furnace will keep burning */
    public double furnaceBurnTime = 0;
    /** Cooking progress of the current item; the item is done at 200 */
    public double furnaceCookTime = 0;
    /** Burn value of the fuel that is currently burning */
    public int currentItemBurnTime = 0;
    private String customName;
    /**
     * Saved under "Face" and also sent to clients in the description packet.
     */
    public byte facing;
    /**
     * Scales both the burn-time drain and the cooking progress of every update.
     */
    public byte speedMultiplier = 1;
    /**
     * Switches the side-access maps to include the buffer slots 0 and 2, and enables the
     * per-update merging of those buffers.
     */
    public boolean extraStorage = false;
    /**
     * Stays false until the first update has refreshed the block and called Defaults.init(); it is
     * not saved, so this repeats after each load.
     */
    private boolean firstTick = false;
    /**
     * Holds 4000 units, filled by pipes through fill and by liquid-fuel containers in slot 3.
     */
    public FluidTank tank = new FluidTank(4000);
    /**
     * Starts at maxEnergy, and readFromNBT keeps that value when no "Energy" key exists.
     */
    public int energyStored = 4000;
    public final int maxEnergy = 4000;

    /**
     * Returns the number of slots in the inventory.
     */
    public int getSizeInventory()
    {
        return inventory.length;
    }

    /**
     * Returns the stack in slot i
     */
    public ye getStackInSlot(int slot)
    {
        return inventory[slot];
    }

    /**
     * Decrease the size of the stack in slot (first int arg) by the amount of the second int arg. Returns the removed stack.
     */
    public ye decrStackSize(int slot, int amount)
    {
        if (this.inventory[slot] != null)
        {
            ye itemstack;

            // When the request covers the whole stack, the slot's own object is handed over and
            // the slot is emptied instead of splitting.
            if (this.inventory[slot].stackSize <= amount)
            {
                itemstack = this.inventory[slot];
                this.inventory[slot] = null;
                return itemstack;
            }
            else
            {
                itemstack = this.inventory[slot].splitStack(amount);

                // Clears the slot if the split left nothing behind, so no zero-size stack remains.
                if (this.inventory[slot].stackSize == 0)
                {
                    this.inventory[slot] = null;
                }

                return itemstack;
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * When some containers are closed they call this on each slot, then drop whatever it returns as an EntityItem -
     * like when you close a workbench GUI.
     */
    public ye getStackInSlotOnClosing(int slot)
    {
        if (this.inventory[slot] != null)
        {
            ye itemstack = this.inventory[slot];
            this.inventory[slot] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }

    /**
     * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
     */
    public void setInventorySlotContents(int slot, ye stack)
    {
        inventory[slot] = stack;

        // The stored object itself is clamped, so the slot's contents change too; a stack of 80
        // placed here becomes 64.
        if (stack != null && stack.stackSize > getInventoryStackLimit())
        {
            stack.stackSize = getInventoryStackLimit();
        }
    }

    /**
     * Returns the name of the inventory
     */
    public String getInvName()
    {
        // Without a custom name, metadata 2 yields "container.betterfurnace2".
        return this.hasCustomInvName() ? this.customName : "container.betterfurnace" + this.getBlockMetadata();
    }

    /**
     * Returns the maximum stack size for an inventory slot.
     */
    public int getInventoryStackLimit()
    {
        return 64;
    }

    /**
     * Returns true if the player is still close enough to use this furnace.
     */
    public boolean isUseableByPlayer(uf player)
    {
        // The 64.0 bound is a squared distance, so the player must be within 8 blocks of the block
        // centre. It also fails if another tile entity now occupies this position.
        return this.worldObj.getBlockTileEntity(this.xCoord, this.yCoord, this.zCoord) != this ? false : player.getDistanceSq(this.xCoord + 0.5D, this.yCoord + 0.5D, this.zCoord + 0.5D) <= 64.0D;
    }

    public void openChest() {}

    public void closeChest() {}

    /**
     * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot.
     */
    public boolean isItemValidForSlot(int slot, ye stack)
    {
        // Slots 0 and 1 take anything, slots 2 and 3 only fuel per isItemFuel, and the output and
        // upgrade slots refuse insertion.
        return slot == 0 || slot == 1 ? true : (slot == 2 || slot == 3 ? isItemFuel(stack) : false);
    }

    @Override
    public int[] getAccessibleSlotsFromSide(int side)
    {
        if (extraStorage)
        {
            // Side 1 (up) reaches the inputs, side 0 (down) reaches the fuel and both outputs, and
            // the other sides reach only the fuel slots.
            return side == 1 ? new int[]{ 0, 1} : (side == 0 ? new int[]{ 2, 3, 4, 5 } : new int[]{ 2, 3 });
        }
        else
        {
            // Without the buffers, the top reaches slot 1, the bottom reaches slots 3 and 4, and
            // the other sides reach slot 3.
            return side == 1 ? new int[]{ 1 } : (side == 0 ? new int[]{ 3, 4 } : new int[]{ 3 });
        }
    }

    @Override
    public boolean canInsertItem(int slot, ye itemstack, int side)
    {
        // The side is ignored, so the per-slot rule alone decides.
        return this.isItemValidForSlot(slot, itemstack);
    }

    @Override
    public boolean canExtractItem(int slot, ye itemstack, int side)
    {
        // From side 0, the fuel slots 2 and 3 only give up a stack whose itemID equals
        // yc.emptyBucket.id. Every other slot and side allows extraction.
        return side != 0 || (slot != 2 && slot != 3) || itemstack.itemID == yc.emptyBucket.id;
    }

    /**
     * Pairs with getOldSizeInventorySide to give a start slot and count per side. For example,
     * with extraStorage, side 0 starts at 4 with size 2, covering slots 4 and 5; without it, side
     * 1 gives slot 1 alone.
     */
    public int getOldStartInventorySide(int side)
    {
        if (extraStorage)
        {
            if (side == 0)
            {
                return 4;
            }
            if (side == 1)
            {
                return 0;
            }
            return 2;
        }
        else
        {
            if (side == 0)
            {
                return 4;
            }
            if (side == 1)
            {
                return 1;
            }
            return 3;
        }
    }

    public int getOldSizeInventorySide(int side)
    {
        if (extraStorage)
        {
            return 2;
        }
        return 1;
    }

    /**
     * Reads a tile entity from NBT.
     */
    public void readFromNBT(by nbt)
    {
        super.readFromNBT(nbt);
        NBTTagList nbttaglist = nbt.getTagList("Items");
        // A fresh array empties every slot that the saved list does not mention.
        this.inventory = new ye[this.getSizeInventory()];

        for (int i = 0; i < nbttaglist.tagCount(); ++i)
        {
            by slotTag = (by)nbttaglist.tagAt(i);
            byte slot = slotTag.getByte("Slot");

            // Slot bytes outside 0 to 8 are dropped instead of throwing.
            if (slot >= 0 && slot < this.inventory.length)
            {
                this.inventory[slot] = ye.loadFromNBT(slotTag);
            }
        }

        this.furnaceBurnTime = nbt.getDouble("BurnTime");
        this.furnaceCookTime = nbt.getDouble("CookTime");
        this.currentItemBurnTime = nbt.getShort("ItemBurnTime");
        this.facing = nbt.getByte("Face");
        this.extraStorage = nbt.getBoolean("store");
        // Saves from before energy was stored keep the full default.
        if (nbt.hasKey("Energy")) this.energyStored = nbt.getInteger("Energy");

        if (nbt.hasKey("CustomName"))
        {
            this.customName = nbt.getString("CustomName");
        }

        // Without a "tank" key, the tank keeps whatever it already held.
        if (nbt.hasKey("tank")) {
            by liquid = nbt.getCompoundTag("tank");
            this.tank.setFluid(FluidStack.loadFluidStackFromNBT(liquid));
        }
    }

    /**
     * Writes a tile entity to NBT.
     */
    public void writeToNBT(by nbt)
    {
        super.writeToNBT(nbt);
        nbt.setDouble("BurnTime", this.furnaceBurnTime);
        nbt.setDouble("CookTime", this.furnaceCookTime);
        nbt.setShort("ItemBurnTime", (short)this.currentItemBurnTime);
        nbt.setByte("Face", this.facing);
        nbt.setBoolean("store", this.extraStorage);
        nbt.setInteger("Energy", this.energyStored);
        NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < this.inventory.length; ++i)
        {
            if (this.inventory[i] != null)
            {
                by slotTag = new by();
                slotTag.setByte("Slot", (byte)i);
                this.inventory[i].writeToNBT(slotTag);
                nbttaglist.appendTag(slotTag);
            }
        }

        nbt.setTag("Items", nbttaglist);

        if (this.hasCustomInvName())
        {
            nbt.setString("CustomName", this.customName);
        }

        // An empty tank writes no "tank" tag, which readFromNBT treats as absent.
        if (tank.getFluid() != null)
        {
            by liquid = new by();
            tank.getFluid().writeToNBT(liquid);
            nbt.setTag("tank", liquid);
        }
    }

    /**
     * Runs the furnace tick; any failure is printed and rethrown.
     */
    public void updateEntity()
    {
        try
        {
            updateEntitynow();
        }
        catch (Throwable t)
        {
            t.printStackTrace(System.out);
            throw new RuntimeException(t);
        }
    }
    /**
     * Burns fuel, runs the upgrades, moves items out of the extra storage slots and smelts.
     */
    private void updateEntitynow()
    {
        // Captured before any draining, so the lit-state comparison at the end sees the change
        // made during this update.
        boolean wasBurning = this.furnaceBurnTime > 0D;
        boolean needsUpdate = false;

        // Runs on client and server alike, once per tile entity instance.
        if (!firstTick)
        {
            worldObj.refreshBlock(xCoord, yCoord, zCoord);
            firstTick = true;
            Defaults.init();
        }

        int meta = this.getBlockMetadata();

        if (this.furnaceBurnTime > 0)
        {
            // Burn time is a double so fractional speeds work; at metadata 0 with multiplier 1, it
            // drops by 1.5 per update and can dip below zero.
            this.furnaceBurnTime -= getSpeed(meta) * speedMultiplier;
        }

        // Inventory, fuel and cooking logic run only on the server; a client only drains burn time
        // locally.
        if (!this.worldObj.isRemote)
        {
            for (int i = 6; i < 9; i++)
            {
                if (inventory[i] != null)
                {
                    ((IBFUpgrade)inventory[i].getItem()).updateTick(this, i);
                }
            }

            if (this.inventory[3] != null && this.inventory[3].getItem() instanceof IElectricFuelItem)
            {
                ((IElectricFuelItem)inventory[3].getItem()).update(this);
            }

            if (extraStorage)
            {
                // Merges buffer 0 into slot 1 when slot 1 is empty or stackable. After an
                // empty-slot move, slot 0 is null, so the following block is skipped.
                if (inventory[0] != null && (inventory[1] == null || inventory[0].canStack(inventory[1])))
                {
                    if (inventory[1] == null)
                    {
                        inventory[1] = inventory[0].copy();
                        inventory[0] = null;
                        needsUpdate = true;
                    }

                    if (inventory[0] != null)
                    {
                        if (inventory[0].stackSize + inventory[1].stackSize <= getInventoryStackLimit())
                        {
                            inventory[1].stackSize += inventory[0].stackSize;
                            inventory[0] = null;
                            needsUpdate = true;
                        }
                        else
                        {
                            // Example: slot 1 holds 50 and slot 0 holds 30, which totals 80 and
                            // exceeds 64. The gap is 14, slot 1 becomes 64, and slot 0 keeps 16.
                            int gap = getInventoryStackLimit() - inventory[1].stackSize;

                            if (inventory[0].stackSize < gap)
                            {
                                gap = inventory[0].stackSize;
                            }
                            inventory[1].stackSize = getInventoryStackLimit();
                            inventory[0].stackSize -= gap;

                            if (inventory[0].stackSize <= 0)
                            {
                                inventory[0] = null;
                            }
                        }
                    }
                }

                // Same merge as above, moving fuel buffer 2 into fuel slot 3.
                if (inventory[2] != null && (inventory[3] == null || inventory[2].canStack(inventory[3])))
                {
                    if (inventory[3] == null)
                    {
                        inventory[3] = inventory[2].copy();
                        inventory[2] = null;
                        needsUpdate = true;
                    }

                    if ( inventory[2] != null)
                    {
                        if ( inventory[2].stackSize + inventory[3].stackSize <= getInventoryStackLimit())
                        {
                            inventory[3].stackSize +=  inventory[2].stackSize;
                            inventory[2] = null;
                            needsUpdate = true;
                        }
                        else
                        {
                            int gap = getInventoryStackLimit() - inventory[3].stackSize;

                            if (inventory[2].stackSize < gap)
                            {
                                gap = inventory[2].stackSize;
                            }
                            inventory[3].stackSize = getInventoryStackLimit();
                            inventory[2].stackSize -= gap;

                            if ( inventory[2].stackSize <= 0)
                            {
                                inventory[2] = null;
                            }
                        }
                    }
                }
            }

            // For each installed liquid-fuel upgrade, a filled container in slot 3 whose fluid
            // maps to that upgrade is poured into the tank. One container is then used up, and the
            // last one is replaced by its container item.
            for (yc i : LiquidFuels.upgrades)
            {
                if (this.hasUpgrade(i))
                {
                    FluidStack newFluid = FluidContainerRegistry.getFluidForFilledItem(this.inventory[3]);
                    LiquidFuels newFuel = LiquidFuels.getFuelForLiquid(newFluid);

                    if (newFuel != null && newFuel.upgrade == i)
                    {
                        // A container reporting zero fluid is counted as 1000 units.
                        if (newFluid.amount == 0)
                        {
                            newFluid.amount = 1000;
                        }

                        // The dry-run fill makes the pour all-or-nothing, so nothing is consumed
                        // unless the whole amount fits.
                        if (this.tank.fill(newFluid, false) == newFluid.amount)
                        {
                            tank.fill(newFluid, true);

                            if (this.inventory[3] != null)
                            {
                                this.inventory[3].stackSize--;

                                if (this.inventory[3].stackSize == 0)
                                {
                                    this.inventory[3] = (this.inventory[3].getItem().getContainerItemStack(this.inventory[3]));
                                }
                            }
                        }
                    }
                }
            }

            // Relights only when burn time has run out and smelting is possible. Item fuel in slot
            // 3 is tried first, then tank liquid, then electric fuel, each skipped once burn time
            // is positive.
            if (this.furnaceBurnTime <= 0 && this.canSmelt())
            {
                // Lava-filled containers are never burned as item fuel here.
                if ((this.inventory[3] != null) && !isLava(inventory[3]))
                {
                    // The fuel's burn time goes through the upgrade bonus in getFuelValue.
                    // currentItemBurnTime keeps the result as the gauge's full scale, and +=
                    // absorbs any negative leftover: -0.5 plus 1600 gives 1599.5.
                    this.furnaceBurnTime += currentItemBurnTime = (getFuelValue(getItemBurnTime(this.inventory[3])));
                }

                if (this.furnaceBurnTime > 0)
                {
                    needsUpdate = true;

                    // The fuel item is used up only if burn time actually became positive, so a
                    // zero-value item in slot 3 stays put.
                    if (this.inventory[3] != null)
                    {
                        this.inventory[3].stackSize--;

                        if (this.inventory[3].stackSize == 0)
                        {
                            this.inventory[3] = (this.inventory[3].getItem().getContainerItemStack(this.inventory[3]));
                        }
                    }
                }

                for (yc i : LiquidFuels.upgrades)
                {
                    if (this.furnaceBurnTime <= 0 && this.hasUpgrade(i))
                    {
                        FluidStack liquid = tank.getFluid();
                        LiquidFuels fuel = LiquidFuels.getFuelForLiquid(liquid);

                        if (fuel != null && fuel.upgrade == i)
                        {
                            // Each relight removes 10 units directly from the tank's own
                            // FluidStack and empties the tank at zero. The fuel's totalBurningTime
                            // is divided by 100, so 20000 becomes a base of 200 before upgrades.
                            if ((liquid.amount -= 10) <= 0)
                            {
                                tank.setFluid(null);
                            }
                            int burnTime = (int)(fuel.totalBurningTime / 100F);
                            this.furnaceBurnTime += currentItemBurnTime = (getFuelValue(burnTime));
                        }
                    }
                }

                // As a last resort, an electric fuel item grants a base of 200 if
                // canSmeltAndTakeEnergy succeeds.
                if (this.furnaceBurnTime <= 0 && this.inventory[3] != null && this.inventory[3].getItem() instanceof IElectricFuelItem)
                {
                    if (((IElectricFuelItem)this.inventory[3].getItem()).canSmeltAndTakeEnergy(this))
                    {
                        this.furnaceBurnTime += currentItemBurnTime = (getFuelValue(200));
                    }
                }
            }

            if (this.isBurning() && this.canSmelt())
            {
                // Cooking uses the same per-update rate as burning; at metadata 3 it adds 25, so
                // one item finishes every 8 updates.
                this.furnaceCookTime += getSpeed(meta) * speedMultiplier;

                if (furnaceCookTime >= 200)
                {
                    // Subtracting 200 instead of resetting carries the overshoot forward. At 1.5
                    // per update, 134 updates reach 201, leaving 1 toward the next item.
                    furnaceCookTime -= 200;
                    this.smeltItem();
                    needsUpdate = true;
                }
            }
            else
            {
                // Progress is lost whenever the furnace is unlit or smelting is blocked.
                this.furnaceCookTime = 0;
            }

            if (wasBurning != this.furnaceBurnTime > 0)
            {
                needsUpdate = true;
                // Swaps between the active and idle blocks only when the lit state flips;
                // shouldRefresh keeps this tile entity through that swap.
                BlockBetterFurnace.updateBetterFurnaceBlockState(this.furnaceBurnTime > 0, this.worldObj, this.xCoord, this.yCoord, this.zCoord);
            }
        }

        if (needsUpdate)
        {
            this.markDirty();
        }
    }

    private boolean isLava(ye container)
    {
        // Matches only FluidRegistry.LAVA, and returns false for non-containers.
        FluidStack temp = FluidContainerRegistry.getFluidForFilledItem(container);

        if (temp != null)
        {
            return temp.getFluid() == FluidRegistry.LAVA;
        }
        return false;
    }

    /**
     * Keeps this tile entity when the block only switches between the active and idle furnace.
     */
    public boolean shouldRefresh(int oldID, int newID, int oldMeta, int newMeta, abw world, int x, int y, int z)
    {
        // Returning false keeps this instance when the new block is either furnace variant; any
        // other replacement discards it.
        return (newID != BetterFurnaces.instance.furnaceActive.blockID && newID != BetterFurnaces.instance.furnaceIdle.blockID);
    }

    /**
     * Sends the facing and the inventory to the client.
     */
    public Packet getDescriptionPacket()
    {
        by nbt = new by();
        // Carries only the facing and the slot contents.
        nbt.setByte("Face", this.facing);
        NBTTagList nbttaglist = new NBTTagList();
        for (int i = 0; i < this.inventory.length; ++i)
        {
            if (this.inventory[i] != null)
            {
                by slotTag = new by();
                slotTag.setByte("Slot", (byte)i);
                this.inventory[i].writeToNBT(slotTag);
                nbttaglist.appendTag(slotTag);
            }
        }
        nbt.setTag("Items", nbttaglist);
        return new TileEntityPacket(this.xCoord, this.yCoord, this.zCoord, 0, nbt);
    }

    public void onDataPacket(NetworkManager net, TileEntityPacket pkt)
    {
        by nbt = pkt.nbtData;
        this.facing = nbt.getByte("Face");

        NBTTagList nbttaglist = nbt.getTagList("Items");
        // Rebuilds the client inventory from scratch, so slots absent from the packet become
        // empty.
        this.inventory = new ye[this.getSizeInventory()];

        for (int i = 0; i < nbttaglist.tagCount(); ++i)
        {
            by slotTag = (by)nbttaglist.tagAt(i);
            byte slot = slotTag.getByte("Slot");

            if (slot >= 0 && slot < this.inventory.length)
            {
                this.inventory[slot] = ye.loadFromNBT(slotTag);
            }
        }
    }

    /**
     * Returns true if this thing is named
     */
    public boolean hasCustomInvName()
    {
        // An empty string counts as no custom name.
        return this.customName != null && this.customName.length() > 0;
    }

    public void setCustomName(String name)
    {
        this.customName = name;
    }


    @SideOnly(Side.CLIENT)
    public int getCookProgressScaled(int scale)
    {
        // Example: cook time 100 with scale 24 gives 12.
        return (int)(this.furnaceCookTime * scale / 200);
    }

    @SideOnly(Side.CLIENT)
    public int getBurnTimeRemainingScaled(int scale)
    {
        // A zero scale base is replaced by 200 and stored in the field, which avoids dividing by
        // zero. Example: burn 800, item 1600, scale 14 gives 7.
        if (this.currentItemBurnTime == 0)
        {
            this.currentItemBurnTime = 200;
        }

        return (int)this.furnaceBurnTime * scale / this.currentItemBurnTime;
    }

    public boolean isBurning()
    {
        return this.furnaceBurnTime > 0;
    }

    private boolean canSmelt()
    {
        // Defaults gives the base answer, and each installed upgrade in slots 6 to 8 then replaces
        // it. Once the value is false, the next installed upgrade makes the method return false
        // without being asked, so no upgrades means Defaults alone decides.
        boolean canSmelt = Defaults.canSmelt(this);

        for (int i = 0; i < 3; i++)
        {
            if (this.inventory[6 + i] != null)
            {
                if (!canSmelt)
                {
                    return canSmelt;
                }

                canSmelt = ((IBFUpgrade)this.inventory[6 + i].getItem()).canSmelt(this);
            }
        }

        return canSmelt;
    }

    /**
     * Turn one item from the furnace source stack into the appropriate smelted item in the furnace result stack
     */
    public void smeltItem()
    {
        if (this.canSmelt())
        {
            // Each upgrade's onSmelting receives this result object before placement.
            // afterSmelting gets a copy once the input has been used up.
            ye itemstack = getSmeltingResult(this.inventory[1]);

            for (int i = 0; i < 3; i++)
            {
                if (this.inventory[6 + i] != null)
                {
                    ((IBFUpgrade) this.inventory[6 + i].getItem()).onSmelting(this, itemstack, 6 + i);
                }
            }

            // The result goes to slot 4 when Defaults.fitsItemInSlot allows it, otherwise to slot
            // 5.
            if (Defaults.fitsItemInSlot(itemstack, 4, this))
            {
                if (this.inventory[4] == null)
                {
                    this.inventory[4] = itemstack.copy();
                }
                else if (this.inventory[4].canStack(itemstack))
                {
                    this.inventory[4].stackSize += itemstack.stackSize;
                }
            }
            else
            {
                if (this.inventory[5] == null)
                {
                    this.inventory[5] = itemstack.copy();
                }
                else if (this.inventory[5].canStack(itemstack))
                {
                    this.inventory[5].stackSize += itemstack.stackSize;
                }
            }

            // Exactly one input item is consumed per smelt, whatever the result's size.
            --this.inventory[1].stackSize;

            if (this.inventory[1].stackSize <= 0)
            {
                this.inventory[1] = null;
            }

            for (int i = 0; i < 3; i++)
            {
                if (this.inventory[6 + i] != null)
                {
                    ((IBFUpgrade) this.inventory[6 + i].getItem()).afterSmelting(this, itemstack.copy(), 6 + i);
                }
            }
        }
    }

    public int getColorRGB()
    {
        // Metadata 0 always gives white; otherwise the first upgrade in slots 6 to 8 that changes
        // color supplies it.
        if (this.getBlockMetadata() > 0)
        {
            for (int i = 0; i < 3; i++)
            {
                if (inventory[6 + i] != null && ((IBFUpgrade)inventory[6 + i].getItem()).changesColor())
                {
                    return ((IBFUpgrade)inventory[6 + i].getItem()).getColor(inventory[6 + i]);
                }
            }
        }
        return 0xffffff;
    }

    /**
     * Adds only the first nonzero upgrade bonus. Example: fuel 1600, slot 6 gives 0 and slot 7
     * gives 800, so the total is 2400 and slot 8 is never asked.
     */
    public int getFuelValue(int fuel)
    {
        int total = fuel;

        for (int i = 0; i < 3; i++)
        {
            if (inventory[6 + i] != null)
            {
                int upgradeValue = ((IBFUpgrade)inventory[6 + i].getItem()).getFuelValue(6 + i, this, fuel);

                if (upgradeValue != 0)
                {
                    total += upgradeValue;
                    return total;
                }
            }
        }
        return total;
    }

    /**
     * Passes block updates to every installed upgrade, with its slot index, and to an electric
     * fuel item in slot 3.
     */
    public void blockUpdate()
    {
        for (int i = 0; i < 3; i++)
        {
            if (inventory[6 + i] != null)
            {
                ((IBFUpgrade)inventory[6 + i].getItem()).blockUpdate(this, 6 + i);
            }
        }

        if (this.inventory[3] != null && this.inventory[3].getItem() instanceof IElectricFuelItem)
        {
            ((IElectricFuelItem)this.inventory[3].getItem()).blockUpdate(this);
        }
    }

    /* Return how long a given item will burn in the furnace for.*/
    public static int getItemBurnTime(ye stack)
    {
        return FuelRegistry.getBurnTime(stack);
    }

    /**
     * Returns true if the given stack is furnace fuel or an electric fuel item
     */
    public static boolean isItemFuel(ye stack)
    {
        return stack != null && (getItemBurnTime(stack) > 0 || stack.getItem() instanceof IElectricFuelItem);
    }

    /*
     * Get furnace upgrade speed
     */
    public static double getSpeed(int meta)
    {
        // Rate per update by metadata tier; unlisted metadata gives 1. At 50 (metadata 4), an item
        // cooks in 4 updates.
        switch (meta)
        {
            case 0:
                return 1.5D;
            case 1:
                return 2D;
            case 2:
                return 4D;
            case 3:
                return 25D;
            case 4:
                return 50D;
        }
        return 1D;
    }

    @Override
    public byte getFacing()
    {
        return facing;
    }

    @Override
    public ye getSmeltingResult(ye input)
    {
        // The first upgrade returning a non-null result wins. Otherwise aab.a().getSmeltingResult
        // decides, and both paths return result.copy() when non-null.
        for (int i = 0; i < 3; i++)
        {
            if (inventory[6 + i] != null)
            {
                ye result = ((IBFUpgrade)inventory[6 + i].getItem()).getSmeltingResult(input, this);

                if (result != null)
                {
                    return result.copy();
                }
            }
        }
        ye result = (aab.a().getSmeltingResult(input));

        if (result != null)
        {
            result = result.copy();
        }
        return result;
    }

    @Override
    public boolean hasExtraStorage()
    {
        return extraStorage;
    }

    @Override
    public boolean hasUpgrade(yc upgrade)
    {
        return this.getUpgradeIndex(upgrade) != -1;
    }

    @Override
    public int getUpgradeIndex(yc upgrade)
    {
        // Matches by item identity; returns the first of slots 6 to 8 holding it, or -1.
        for (int i = 6; i < 9; i++)
        {
            if (inventory[i] != null && inventory[i].getItem() == upgrade)
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * aA, aB and aC return this block's xCoord, yCoord and zCoord as doubles.
     */
    @Override
    public double aA()
    {
        return xCoord;
    }

    @Override
    public double aB()
    {
        return yCoord;
    }

    @Override
    public double aC()
    {
        return zCoord;
    }

    @Override
    public int fill(ForgeDirection from, FluidStack resource, boolean doFill)
    {
        // Accepts any fluid from any side, limited only by the tank's capacity and current
        // contents.
        return tank.fill(resource, doFill);
    }

    @Override
    public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain)
    {
        // Drains only when the requested fluid matches the tank's contents; otherwise it returns
        // null and leaves the tank unchanged.
        if (resource.isFluidEqual(tank.getFluid()))
        {
            return tank.drain(resource.amount, doDrain);
        }
        return null;
    }

    @Override
    public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain)
    {
        return tank.drain(maxDrain, doDrain);
    }

    @Override
    public boolean canFill(ForgeDirection from, Fluid fluid)
    {
        return true;
    }

    @Override
    public boolean canDrain(ForgeDirection from, Fluid fluid)
    {
        return true;
    }

    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection from)
    {
        // Reports the single tank for every direction.
        return new FluidTankInfo[] { tank.getInfo() };
    }
}
