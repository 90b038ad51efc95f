package brinorex.mods.betterfurnaces;

import java.util.List;

import unnamed.abw;
import unnamed.asp;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;

public class ItemStorageUpgrade extends yc {

	public ItemStorageUpgrade(int id) {
		super(id);
		d(1);
        a(brinorex.api.betterfurnaces.Defaults.BFCreativeTab);
        b("betterfurnaces:upgrade_storage");
        d("betterfurnaces:upgrade_storage");
	}
	
    public void a(ye stack, uf player, List list, boolean advanced)
    {
        list.add("For a BetterFurnace");
        list.add("Sneak-click on a Better Furnace");
        list.add("to Upgrade it's Storage");
    }	
    
    
    
    /**
     * Callback for item usage. If the item does something special on right clicking, he will have one of those. Return
     * True if something happen and false if it don't. This is for ITEMS, not BLOCKS
     */
    public boolean a( ye stack, uf player, abw world, int x, int y, int z, int side, float hitX, float hitY, float hitZ){
    	// Only acts on the server side, and only while player.ah() holds.
    	if(!world.isRemote && player.ah()){
			asp tile = world.r(x, y, z);
			// A furnace takes this upgrade once; an already upgraded furnace leaves the item
			// unused and returns false.
			if(tile instanceof TileEntityBetterFurnace && !((TileEntityBetterFurnace)tile).extraStorage){
				((TileEntityBetterFurnace)tile).extraStorage = true;
				if (!player.bG.d){
					ye itemstack = player.by();
					itemstack.stackSize--;
					
					if (itemstack.stackSize == 0)
					{
						itemstack = null;
					}
					
			 	}
			 	return true;
			}
		}
    	return false;
    }

}
