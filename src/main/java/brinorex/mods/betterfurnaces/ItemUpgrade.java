/*
 * Base upgrade item whose hooks (smelt check, color, fuel value, smelting result, smelting
 * callbacks, tick and neighbour update) return neutral defaults. initUpgrades builds each concrete
 * upgrade as an anonymous subclass that overrides only the hooks it needs. Upgrades set up through
 * a screen read a relative side from the stack's "Face" compound: "face" for output, "inface" for
 * item input and "finface" for fuel input. That side is turned into an absolute direction from the
 * furnace facing, and items then move through the neighbour in that direction. The shared static
 * helpers wear down an upgrade in its slot and move one item from a neighbour into the furnace.
 */
package brinorex.mods.betterfurnaces;

import brinorex.api.betterfurnaces.IBFUpgrade;
import brinorex.api.betterfurnaces.IBetterFurnace;

import java.awt.Color;
import java.util.List;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.oredict.OreDictionary;

import unnamed.aab;
import unnamed.abw;
import unnamed.ash;
import unnamed.asi;
import unnamed.asp;
import unnamed.by;
import unnamed.mo;
import unnamed.my;
import unnamed.s;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;

public class ItemUpgrade extends yc implements IBFUpgrade {

	public ItemUpgrade(int id, String name) {
		super(id);
		b("betterfurnaces:"+name);
		d("betterfurnaces:"+name);
		this.d(1);
		a(brinorex.api.betterfurnaces.Defaults.BFCreativeTab);
		// init runs inside the constructor, so an override runs before any field initialisers of
		// the subclass; the fuel and ore upgrades use it for their extra setup call.
		this.init();
	}

	/**
	 * An Easy Method to Override for single item Upgrades
	 */
	protected void init() {}
	
	/**
	 * Return false if this upgrade prevents the furnace from smelting
	 */
	public boolean canSmelt(IBetterFurnace tile) {
		return true;
	}
	
	/**
	 * changesColor should return whether or not this upgrade will
	 * cause the furnace to change colors
	 */
	public boolean changesColor() {
		return false;
	}
	
	/**
	 * What color does this Cause the Furnace to become
	 */
	public int getColor(ye stack) {
		// Only the color upgrade overrides this, and changesColor is what marks an upgrade whose
		// color matters.
		return 0;
	}
	
	/**
	 * Returns the fuel value this upgrade grants for the given fuel value
	 * @param slot -- the upgrade's slot
	 * @param tile -- the BF itself
	 * @param fuelValue -- the fuel's normal value
	 */
	public int getFuelValue(int slot, IBetterFurnace tile, int fuelValue) {
		// Returns 0 unless overridden; the fuel upgrades below return the fuel value they are
		// given.
		return 0;
	}
	
	/**
	 * Return null if you don't want it to smelt
	 */
	public ye getSmeltingResult(ye input, IBetterFurnace tile) {
		// Null by default; only the ore upgrades return a result.
		return null;
	}

	/**
	 * Users should use the <code>m()</code> method if using this
	 * @param tile -- the BF itself
	 * @param output -- the output slot stack
	 * 
	 * @param slot -- the upgrade's slot number
	 */
	public void onSmelting(IBetterFurnace tile, ye output, int slot) {}
	
	/**
	 * No-op default; the output and factory upgrades use it to push finished items out.
	 */
	public void afterSmelting(IBetterFurnace tile, ye output, int slot) {}
    
    /**
     * Called per Tick while the upgrade is in the furnace
     * @param tile -- Te Furnace
     * @param slot -- The upgrade's slot
     */
    public void updateTick(IBetterFurnace tile, int slot){}
    
    /**
     * Called when a neighboring block is updated
     * @param tile -- te furnace
     * @param slot -- upgrade's slot
     */
    public void blockUpdate(IBetterFurnace tile, int slot){}
	
    /**
     * Adds the description and the configured sides to the tooltip
     */
    public void a(ye stack, uf player, List list, boolean advanced)
    {
        // Both "face" and "inface" present gives three lines, with face read through Version.sides
        // and inface and finface through Version.insides. Only "face" present gives one line from
        // sides. A "Face" compound without "face" gives one line from insides using "inface". A
        // stack without a tag adds nothing beyond the first line.
        list.add("For a BetterFurnace");
        if(stack.p()){
        	if(stack.q().b("Face")){
	        	if(stack.q().l("Face").b("face")){
	        		if(stack.q().l("Face").b("inface")){
	        			list.add("Output Side: "+Version.sides[stack.q().l("Face").c("face")]);
	        			list.add("Input Side: "+Version.insides[stack.q().l("Face").c("inface")]);
	        			list.add("Fuel Input Side: "+Version.insides[stack.q().l("Face").c("finface")]);
	        		}else{
	        			list.add("Side: "+Version.sides[stack.q().l("Face").c("face")]);
	        		}
	        	}else{
	        		list.add("Side: "+Version.insides[stack.q().l("Face").c("inface")]);
	        	}
        	}
        }
    }


	
    public static void initUpgrades(BetterFurnaces mod)
    {
        // Fuel upgrade: every getFuelValue call wears it by 1 and returns the fuel value
        // unchanged.
        mod.enderUpgrade = (new ItemUpgrade(mod.enderUpgradeid, "upgrade_fuel") { 
        	protected void init() {
        		this.e(127);
        	}
                public int getFuelValue(int slot, IBetterFurnace tile, int fuelValue){
                	damageItem(1, slot, tile);
        			return fuelValue;
        		}
        });
        
        
        
        // Advanced fuel upgrade: same unchanged fuel value, but with no damageItem call, so it
        // never wears out.
        mod.advEnderUpgrade = (new ItemUpgrade(mod.advEnderUpgradeid, "upgrade_advfuel") { 
    		public int getFuelValue(int slot, IBetterFurnace tile, int fuelValue){
        			return fuelValue;
        		}
        });
        
        

        // Ore upgrade: doubles the smelting result for ores and wears by 1 for each matching
        // smelt.
        mod.oreUpgrade = (new ItemUpgrade(mod.oreUpgradeid, "upgrade_ore") { 
        	protected void init(){
        		e(255);
        	}
        	
        	public ye getSmeltingResult(ye input, IBetterFurnace tile)
            {
        		// The ore check looks at furnace slot 1, not at the input argument. If that item's
        		// ore id is missing from oreList, the method returns null.
        		if(BetterFurnaces.instance.oreList.contains(OreDictionary.getOreID(tile.a(1))))
        		{
        			ye result = aab.a().getSmeltingResult(input);
        			if (result != null)
        			{
        				result = result.m();
        				// A recipe result of 1 becomes 2, and a result of 3 becomes 6.
        				result.stackSize *= 2;
        				return result;
        			}
        		}
        		
        		return null;
            }
    
    		public void onSmelting(IBetterFurnace tile, ye output, int slot){
    			
    			// Recomputes the doubled result from slot 1 and wears the upgrade only when ye.b
    			// accepts output against it and the slot 1 item is still a listed ore.
    			ye res = this.getSmeltingResult(tile.a(1), tile);
    			if (ye.b(output, res) && BetterFurnaces.instance.oreList.contains(OreDictionary.getOreID(tile.a(1))))
    			{
        			damageItem(1, slot, tile);
        		}
        	}
        });
        
        
        // Advanced ore upgrade: the same doubling, but with no onSmelting override, so it takes no
        // damage.
        mod.advOreUpgrade = (new ItemUpgrade(mod.advOreUpgradeid, "upgrade_advore") { 
        	public ye getSmeltingResult(ye input, IBetterFurnace tile)
            {
        		if(BetterFurnaces.instance.oreList.contains(OreDictionary.getOreID(tile.a(1))))
        		{
        			ye result = aab.a().getSmeltingResult(input);
        			if (result != null)
        			{
        				result = result.m();
        				result.stackSize *= 2;
        				return result;
        			}
        		}
        		
        		return null;
            }

        });
        
        
        // Using the item opens screen id 1, which ProxyClient maps to GuiOutputUpgrade.
        mod.autoOutputUpgrade = (new ItemUpgrade(mod.autoOutputUpgradeid, "upgrade_output") { 
        	public ye a(ye stack, abw world, uf player)
            {
                player.openGui(BetterFurnaces.instance, 1, world, 0, 0, 0);
                return stack;
            }
        	
        	public void afterSmelting(IBetterFurnace tile, ye output, int slot){
            	// Nothing to push when both output slots 4 and 5 are empty.
            	if(tile.a(4) == null && tile.a(5) == null) return;
            	ye stack = tile.a(slot);
            	// -1 stands for "not configured", so a stack without a "Face" entry never pushes
            	// anything.
            	byte side = -1;
            	if(stack.p()){
            		if(stack.q().b("Face")){
            			by nbt = stack.q().l("Face");
	            		side = nbt.c("face");
            		}
            	}
            	// Side 1 is the opposite of the facing, 2 is one rotateLeft and 0 is three
            	// rotateLefts, which is one turn the other way; any other value gives direction 0.
            	// For example, facing 2 gives 3, 4 and 5 for sides 1, 2 and 0.
            	if(side > -1){
	            	byte o = tile.getFacing();
	            	if(side == 1){
	        			ForgeDirection dir = ForgeDirection.getOrientation(tile.getFacing());
	    	            o = (byte) dir.getOpposite().ordinal();
	            	}else if(side == 2){
	            		// left
	            		o = rotateLeft(tile.getFacing());
	            	}else if(side == 0){
	            		// right
	            		o = rotateLeft(rotateLeft(rotateLeft(tile.getFacing())));
	            	}else{
	            		o = 0;
	            	}
	            	// Prefers slot 4 and only falls back to 5 when 4 is empty, so each call
	            	// handles a single slot.
	            	int outputSlot = tile.a(4)==null?5:4;
	            	stack = tile.a(outputSlot);
	        		// The neighbour position is the furnace position offset by s.b, s.c and s.d at
	        		// index o, and s.a[o] is the side passed on for insertion.
	        		mo inventory = asi.b(tile.az(), tile.aA()+s.b[o], tile.aB()+s.c[o], tile.aC()+s.d[o]);
	        		ye rest;
	        		if (inventory != null){
	            		rest = asi.a(inventory, stack.m(), s.a[o]);
	            		
	            	}else{
	            		rest = stack.m();
	            	}

	    			// Whatever asi.a gives back replaces the output slot; with no neighbour, the
	    			// slot is just rewritten with stack.m().
	    			tile.a(outputSlot, rest);
            	}
            }
        	
            public void updateTick(IBetterFurnace tile, int upgradeSlot){
            	// Every 20th world tick, the same for each furnace: the item is shared by all of them.
            	if(tile.az().getTotalWorldTime() % 20 == 0){
            		// Passes a null output, which afterSmelting never reads, so leftovers are
            		// retried even when nothing new was smelted.
            		if (tile.a(4) != null || tile.a(5) != null) this.afterSmelting(tile, null, upgradeSlot);
            	}
            }
        });
        
        
        mod.colorUpgrade = new ItemUpgrade(mod.colorUpgradeid, "upgrade_color"){
        	public boolean changesColor(){
        		return true;
        	}
        	
        	public ye a(ye stack, abw world, uf player)
            {
                player.openGui(BetterFurnaces.instance, 2, world, 0, 0, 0);
                return stack;
            }
        	
        	public int getColor(ye stack){
        		// A stack without a tag, or with a tag but no "Color" entry, gives white 0xFFFFFF.
        		if(stack.q() == null){
                    return 0xFFFFFF;
        		}else if(stack.q().b("Color")){
                    by color = stack.q().l("Color");
                    // Stored components are floats from 0 to 1, scaled to 0–255. For example, r=1,
                    // g=0.5, b=0 gives (255,127,0) and getRGB 0xFFFF7F00 with full alpha. The
                    // Color constructor throws if a scaled component falls outside 0–255.
                    Color awtColor = new Color(
                		    (int)(color.g("r") * 255.0f),
                		    (int)(color.g("g") * 255.0f),
                		    (int)(color.g("b") * 255.0f)
                		);
                    return awtColor.getRGB();
        		}
        		else{
        			return 0xFFFFFF;
        		}
        	}
        	
        };
        
        
        
        // Overrides nothing, so every hook keeps its neutral default.
        mod.liquidUpgrade = (new ItemUpgrade(mod.liquidUpgradeid, "upgrade_liquid") { 
        });
        
        
        mod.autoInputUpgrade = (new ItemUpgrade(mod.autoInputUpgradeid, "upgrade_input") { 
        	public ye a(ye stack, abw world, uf player)
            {
                player.openGui(BetterFurnaces.instance, 3, world, 0, 0, 0);
                return stack;
            }
        	
        	public void updateTick(IBetterFurnace tile, int upgradeSlot){
        		// Runs only on even world ticks.
        		if(tile.az().getTotalWorldTime() % 2 == 1)return;
            	ye stack = tile.a(upgradeSlot);
            	byte side = -1;
            	if(stack.p()){
            		if(stack.q().b("Face")){
            			by nbt = stack.q().l("Face");
	            		side = nbt.c("inface");
            		}
            	}
            	if(side > -1){
	            	byte o = tile.getFacing();
	            	// Same side mapping as the output upgrade, except that side 3 maps to
	            	// direction 1 and any other value keeps the furnace facing rather than using
	            	// 0.
	            	if(side == 1){
	        			ForgeDirection dir = ForgeDirection.getOrientation(tile.getFacing());
	    	            o = (byte) dir.getOpposite().ordinal();
	            	}else if(side == 2){
	            		// left
	            		o = rotateLeft(tile.getFacing());
	            	}else if(side == 0){
	            		// right
	            		o = rotateLeft(rotateLeft(rotateLeft(tile.getFacing())));
	            	}else if(side == 3){
	            		o = 1;
	            	}
	            	mo iinventory = asi.b(tile.az(), ((asp)tile).xCoord+s.b[o], ((asp)tile).yCoord+s.c[o], ((asp)tile).zCoord+s.d[o]);
	            	if(iinventory == null)return;
	            	byte side2 = (byte) s.a[o];
	        		// A sided neighbour offers only the slots listed for side2; any other
	        		// neighbour is scanned over all its j_() slots.
	        		if (iinventory instanceof my && side2 > -1)
	        		{
	        			my isidedinventory = (my)iinventory;
	        			int[] slots = isidedinventory.c(side2);
	
	        			for (int j = 0; j < slots.length; ++j)
	        			{
	        				// Returns after the first successful pull, so at most one item moves
	        				// per call; false sends it into furnace slot 1.
	        				if (pullItemFromSlot(tile, iinventory, slots[j], side2, false)) return;
	        			}
	        		}
	        		else
	        		{
	        			int size = iinventory.j_();
	
	        			for (int slot = 0; slot < size; ++slot)
	        			{
	        				if (pullItemFromSlot(tile, iinventory, slot, side2, false)) return;
	        			}
	        		}
            	}
        	}
        });
        
        
        // Factory upgrade: combines the auto-output behaviour, delegated to the autoOutputUpgrade
        // instance, with item and fuel input. Using it opens screen id 4.
        mod.factoryUpgrade = (new ItemUpgrade(mod.factoryUpgradeid, "upgrade_factory") { 
        	public void afterSmelting(IBetterFurnace tile, ye output, int slot){
        		((IBFUpgrade)BetterFurnaces.instance.autoOutputUpgrade).afterSmelting(tile, output, slot);
        	}
        	
        	public ye a(ye stack, abw world, uf player)
            {
                player.openGui(BetterFurnaces.instance, 4, world, 0, 0, 0);
                return stack;
            }
        	
        	public void updateTick(IBetterFurnace tile, int upgradeSlot){
            	((IBFUpgrade)BetterFurnaces.instance.autoOutputUpgrade).updateTick(tile, upgradeSlot);
        		// The delegated output tick runs first, under its own 20-tick check, before this
        		// even-tick gate.
        		if(tile.az().getTotalWorldTime() % 2 == 1)return;
            	ye stack = tile.a(upgradeSlot);
            	// Item input and then fuel input may each move one item, so up to two items arrive
            	// per even tick.
            	takeInput(stack, tile);
            	takeFuelInput(stack, tile);
        	}
        	
        	public void takeInput(ye stack, IBetterFurnace tile){
        		byte side = -1;
            	if(stack.p()){
            		if(stack.q().b("Face")){
            			by nbt = stack.q().l("Face");
	            		side = nbt.c("inface");
            		}
            	}
            	if(side > -1){
	            	byte o = tile.getFacing();
	            	if(side == 1){
	        			ForgeDirection dir = ForgeDirection.getOrientation(tile.getFacing());
	    	            o = (byte) dir.getOpposite().ordinal();
	            	}else if(side == 2){
	            		// left
	            		o = rotateLeft(tile.getFacing());
	            	}else if(side == 0){
	            		// right
	            		o = rotateLeft(rotateLeft(rotateLeft(tile.getFacing())));
	            	}else if(side == 3){
	            		o = 1;
	            	}
	            	mo iinventory = asi.b(tile.az(), ((asp)tile).xCoord+s.b[o], ((asp)tile).yCoord+s.c[o], ((asp)tile).zCoord+s.d[o]);
	            	if(iinventory == null)return;
	            	byte side2 = (byte) s.a[o];
	        		if (iinventory instanceof my && side2 > -1)
	        		{
	        			my isidedinventory = (my)iinventory;
	        			int[] slots = isidedinventory.c(side2);
	
	        			for (int j = 0; j < slots.length; ++j)
	        			{
	        				if (pullItemFromSlot(tile, iinventory, slots[j], side2, false)) return;
	        			}
	        		}
	        		else
	        		{
	        			int size = iinventory.j_();
	
	        			for (int slot = 0; slot < size; ++slot)
	        			{
	        				if (pullItemFromSlot(tile, iinventory, slot, side2, false)) return;
	        			}
	        		}
	
            	}
        	}
        	
        	public void takeFuelInput(ye stack, IBetterFurnace tile){
        		byte side = -1;
            	if(stack.p()){
            		if(stack.q().b("Face")){
            			by nbt = stack.q().l("Face");
	            		side = nbt.c("finface");
            		}
            	}
            	if(side > -1){
	            	byte o = tile.getFacing();
	            	if(side == 1){
	        			ForgeDirection dir = ForgeDirection.getOrientation(tile.getFacing());
	    	            o = (byte) dir.getOpposite().ordinal();
	            	}else if(side == 2){
	            		// left
	            		o = rotateLeft(tile.getFacing());
	            	}else if(side == 0){
	            		// right
	            		o = rotateLeft(rotateLeft(rotateLeft(tile.getFacing())));
	            	}else if(side == 3){
	            		o = 1;
	            	}
	            	mo iinventory = asi.b(tile.az(), ((asp)tile).xCoord+s.b[o], ((asp)tile).yCoord+s.c[o], ((asp)tile).zCoord+s.d[o]);
	            	if(iinventory == null)return;
	            	byte side2 = (byte) s.a[o];
	        		if (iinventory instanceof my && side2 > -1)
	        		{
	        			my isidedinventory = (my)iinventory;
	        			int[] slots = isidedinventory.c(side2);
	
	        			for (int j = 0; j < slots.length; ++j)
	        			{
	        				// true sends the item to furnace slot 2 instead of slot 1.
	        				if (pullItemFromSlot(tile, iinventory, slots[j], side2, true)) return;
	        			}
	        		}
	        		else
	        		{
	        			int size = iinventory.j_();
	
	        			for (int slot = 0; slot < size; ++slot)
	        			{
	        				if (pullItemFromSlot(tile, iinventory, slot, side2, true)) return;
	        			}
	        		}
	
            	}
        	}
        });
        
        

	
    } 
    public static void damageItem(int amount, int slot, IBetterFurnace tile)
    {
    	// -1 means "no slot", and nothing is worn.
    	if(slot == -1)return;
    	ye stack = tile.a(slot);
            if (stack.g())
            {
                    // Damage rises by amount each call and breaks the item only once it exceeds
                    // l(). For example, with l()=3 and amount 1, the fourth call reaches 4 and
                    // breaks one item. The break sound plays at the block centre, one item is
                    // removed, damage resets to 0, and an emptied slot is cleared.
                    stack.b(stack.k() + amount);
                    if (stack.k() > stack.l())
                    {
                            asp tile2 = (asp) tile;
                            tile2.worldObj.a(tile2.xCoord + 0.5, tile2.yCoord + 0.5, tile2.zCoord + 0.5, "random.break", 1.0F, tile2.worldObj.s.nextFloat() * 0.1F + 0.9F);
                            stack.stackSize--;
                            stack.b(0);
                            if (stack.stackSize < 1) {
                                    stack.stackSize = 0;
                                    tile.a(slot, null);
                            }
                    }
            }
    }

	
    /**
     * Cycles 2→4→3→5→2; any other input, such as 0 or 1, returns 0. Three calls equal one turn the
     * other way: from 2 they go 4, 3, 5.
     */
    public static byte rotateLeft(byte o){
    	if(o == 2) return 4;
    	else if(o == 4) return 3;
    	else if(o == 3) return 5;
    	else if(o == 5) return 2;
    	return 0;
    }
    


    /**
     * Removes one item with inventory.a(slot, 1) and offers it to furnace slot 2 when fuelInput is
     * true, or slot 1 otherwise. Full acceptance calls inventory.e() and returns true. If the item
     * is refused, the value saved in original before the removal is written back to the slot and
     * false is returned.
     */
    private static boolean pullItemFromSlot(ash furnace, mo inventory, int slot, int side, boolean fuelInput)
    {
        ye stack = inventory.a(slot);

        if (stack != null && canExtractItemFromInventory(inventory, stack, slot, side))
        {
            ye original = stack.m();
            ye rest = asi.a(furnace, inventory.a(slot, 1), (fuelInput?2:1));

            if (rest == null || rest.stackSize == 0)
            {
                inventory.e();
                return true;
            }

            inventory.a(slot, original);
        }

        return false;
    }

    private static boolean canExtractItemFromInventory(mo inventory, ye stack, int slot, int side)
    {
        // Non-sided inventories always allow extraction; sided ones decide through b(slot, stack,
        // side).
        return !(inventory instanceof my) || ((my)inventory).b(slot, stack, side);
    }
}
