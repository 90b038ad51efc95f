/*
 * Checks what loading the mod registers: one creative tab shared by all ten upgrades, an
 * ItemBetterFurnace in yc.g at both furnace block ids, the tile entity's name, and the client
 * proxy as gui handler next to the mod's tiny packet handler.
 */
package brinorex.mods.betterfurnaces;

import static org.junit.Assert.*;

import brinorex.api.betterfurnaces.Defaults;

import cpw.mods.fml.common.network.NetworkRegistry;

import org.junit.Test;

import unnamed.asp;
import unnamed.yc;

public class LoadingTest extends Game
{
	@Test
	public void loadingTheModRegistersWhatTheGameNeeds()
	{
		assertNotNull(Defaults.BFCreativeTab);
		for (yc item : new yc[] {mod.enderUpgrade, mod.advEnderUpgrade, mod.oreUpgrade, mod.advOreUpgrade, mod.autoOutputUpgrade, mod.colorUpgrade, mod.liquidUpgrade, mod.autoInputUpgrade, mod.factoryUpgrade, mod.storageUpgrade})
		{
			assertSame("tab built before " + item.getUnlocalizedName(null), Defaults.BFCreativeTab, item.getCreativeTab());
		}
		assertTrue(yc.g[mod.furnaceIdle.blockID] instanceof ItemBetterFurnace);
		assertTrue(yc.g[mod.furnaceActive.blockID] instanceof ItemBetterFurnace);
		assertEquals("TileEntityBetterFurnace", asp.classToName.get(TileEntityBetterFurnace.class));
		assertTrue(BetterFurnaces.proxy instanceof ProxyClient);
		assertSame(BetterFurnaces.proxy, NetworkRegistry.instance().getGuiHandler(mod));
		// The network id is the mod's place in registration order, which leads back to the handler
		// registered at load.
		assertTrue(NetworkRegistry.instance().getTinyPacketHandler(NetworkRegistry.instance().networkId(mod)) instanceof PacketHandler);
	}
}
