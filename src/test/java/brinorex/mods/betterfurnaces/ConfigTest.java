/*
 * Tests ConfigManager in two cases. A switch turned off in a server's config reaches a joining
 * player's upgrade slots, and the default config file is written and read back unchanged.
 */
package brinorex.mods.betterfurnaces;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

import org.junit.Test;

import unnamed.ye;

public class ConfigTest extends Game
{
	@Test
	public void aServerSwitchTurnedOffReachesTheClientsUpgradeSlots() throws Exception
	{
		File serverFile = new File(configDir, "server.cfg");
		FileWriter writer = new FileWriter(serverFile);
		writer.write("enable_upgrade_color=false\n");
		writer.close();
		// A fresh mod instance takes the ids, so the loaded mod's fields stay as they are.
		ConfigManager server = new ConfigManager(serverFile, new BetterFurnaces());
		// The loaded mod's own switch stays on until the packet arrives.
		assertTrue(mod.confMang.enabled[5]);

		// Every switch except bit 5 is on, so the two bytes sent are 0x01 and 0xDF.
		server.onPlayerLogin(player);
		assertFalse(mod.confMang.enabled[5]);
		TileEntityBetterFurnace furnace = place(0, 1);
		ContainerBetterFurnace container = new ContainerBetterFurnace(player.bn, furnace);
		// Switch 5 is upgrade_color, so slot 6 now refuses it but still takes the upgrade under
		// switch 0.
		assertFalse(container.c.get(6).isItemValid(new ye(mod.colorUpgrade)));
		assertTrue(container.c.get(6).isItemValid(new ye(mod.enderUpgrade)));
	}

	@Test
	public void theConfigIsWrittenWithDefaultsAndReadBack()
	{
		File file = new File(configDir, "BetterFurnaces.cfg");
		assertTrue(file.exists());
		BetterFurnaces readBack = new BetterFurnaces();
		ConfigManager config = new ConfigManager(file, readBack);
		assertEquals(mod.furnaceIdleid, readBack.furnaceIdleid);
		assertEquals(mod.factoryUpgradeid, readBack.factoryUpgradeid);
		assertEquals(mod.storageUpgradeid, readBack.storageUpgradeid);
		assertEquals(mod.furnaceIdle.blockID, mod.furnaceIdleid);
		assertTrue(config.enabled[8]);
		assertEquals(Arrays.asList(config.oreNames), Arrays.asList(mod.confMang.oreNames));
		// Ore names unknown to the dictionary are dropped at postInit.
		assertEquals("oreIron and oreGold are registered", 2, mod.oreList.size());
	}
}
