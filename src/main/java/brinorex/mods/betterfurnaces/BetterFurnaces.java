/*
 * Mod entry point that runs in three phases. preInit hands the config file to ConfigManager, which
 * writes the block and item ids into this instance's id fields. init then builds the creative tab,
 * both furnace blocks, the slot upgrades and the storage upgrade from those ids, and registers the
 * screen handler, rendering and the login tracker. postInit turns the configured ore names into
 * ore dictionary ids. Each phase reads what the one before it set, so their order cannot change.
 */
package brinorex.mods.betterfurnaces;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.Mod.Instance;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.oredict.OreDictionary;

import unnamed.Block;
import unnamed.yc;

@Mod(modid = "BetterFurnaces", name = "Better Furnaces", version = Version.version)
@NetworkMod(clientSideRequired = true, serverSideRequired = false, tinyPacketHandler = PacketHandler.class)
public class BetterFurnaces
{
	@Instance("BetterFurnaces")
	public static BetterFurnaces instance;
	/**
	 * FML picks ProxyClient on a client and ProxyCommon on a server, whose render calls do
	 * nothing.
	 */
	@SidedProxy(clientSide = "brinorex.mods.betterfurnaces.ProxyClient", serverSide = "brinorex.mods.betterfurnaces.ProxyCommon")
	public static ProxyCommon proxy;
	public static boolean isBCinstalled;

	public ConfigManager confMang;
	public Block furnaceIdle, furnaceActive;
	public int furnaceIdleid, furnaceActiveid;
	public yc enderUpgrade, advEnderUpgrade, oreUpgrade, advOreUpgrade, autoOutputUpgrade, colorUpgrade, liquidUpgrade, autoInputUpgrade, factoryUpgrade, storageUpgrade;
	public int enderUpgradeid, advEnderUpgradeid, oreUpgradeid, advOreUpgradeid, autoOutputUpgradeid, colorUpgradeid, liquidUpgradeid, autoInputUpgradeid, factoryUpgradeid, storageUpgradeid;
	/** Ore dictionary ids of the configured ore names, which the ore upgrades double. */
	public List<Integer> oreList = new ArrayList<Integer>();

	@EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		isBCinstalled = Loader.isModLoaded(Version.bcName);
		confMang = new ConfigManager(event.getSuggestedConfigurationFile(), this);
	}

	@EventHandler
	public void init(FMLInitializationEvent event)
	{
		// The tab must exist before the idle block is made, because building it sets
		// Defaults.BFCreativeTab.
		new CreativeTabBetterFurnaces("betterFurnaces");
		furnaceIdle = new BlockBetterFurnace(furnaceIdleid).setCreativeTab(brinorex.api.betterfurnaces.Defaults.BFCreativeTab);
		// The burning block gets no creative tab, so only the idle block is listed.
		furnaceActive = new BlockBetterFurnace(furnaceActiveid);
		GameRegistry.registerBlock(furnaceIdle, ItemBetterFurnace.class, "furnaceIdle");
		GameRegistry.registerBlock(furnaceActive, ItemBetterFurnace.class, "furnaceActive");
		GameRegistry.registerTileEntity(TileEntityBetterFurnace.class, "TileEntityBetterFurnace");
		ItemUpgrade.initUpgrades(this);
		// The storage upgrade is made apart from the slot upgrades and has no enable switch, so
		// ConfigManager.isEnabled always allows it.
		storageUpgrade = new ItemStorageUpgrade(storageUpgradeid);
		NetworkRegistry.instance().registerGuiHandler(this, proxy);
		proxy.registerRenderInfo(proxy.getRenderId());
		// At each login the tracker sends the server's upgrade switches to that player.
		GameRegistry.registerPlayerTracker(confMang);
	}

	/** Other mods have registered their ores by now. */
	@EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		for (String name : confMang.oreNames)
		{
			int id = OreDictionary.getOreID(name);
			// Names that no mod registered give -1 and are skipped; in the tests only oreIron and
			// oreGold remain.
			if (id != -1)
			{
				oreList.add(id);
			}
		}
	}

	public static void log(Object message)
	{
		System.out.println("[BetterFurnaces]: " + message);
	}
}
