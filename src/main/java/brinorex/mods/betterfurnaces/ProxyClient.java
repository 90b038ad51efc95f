/*
 * Client side of the GUI handler. Ids 1–4 build the upgrade screens around the container returned
 * by getServerGuiElement, and any other id opens the furnace screen for the tile at x, y, z. It
 * also registers the block renderer and stores its id on BlockBetterFurnace.
 */
package brinorex.mods.betterfurnaces;

import cpw.mods.fml.client.registry.RenderingRegistry;

import unnamed.abw;
import unnamed.uf;

public class ProxyClient extends ProxyCommon {

	public ProxyClient() {}
	public Object getClientGuiElement(int ID, uf player, abw world, int x, int y, int z){
		if(ID == 1) return new GuiOutputUpgrade((ContainerUpgrade)getServerGuiElement(ID, player, world, x, y, z));
		else if(ID == 2) return new GuiColorUpgrade((ContainerUpgrade)getServerGuiElement(ID, player, world, x, y, z));
		else if(ID == 3) return new GuiInputUpgrade((ContainerUpgrade)getServerGuiElement(ID, player, world, x, y, z));
		else if(ID == 4) return new GuiFactoryUpgrade((ContainerUpgrade)getServerGuiElement(ID, player, world, x, y, z));
		else return new GuiBetterFurnace(player.bn, getTile(world, x, y, z), new ContainerBetterFurnace(player.bn, getTile(world, x, y, z)));
	}
	
	public void registerRenderInfo(int renderId) {
		RenderingRegistry.registerBlockHandler(new RenderFurnace(renderId));
		BlockBetterFurnace.renderType = renderId;
	}
	
	public int getRenderId() {
		// Each call reserves a fresh id, so it should be called once and the result reused.
		return RenderingRegistry.getNextAvailableRenderId();
	}

}
