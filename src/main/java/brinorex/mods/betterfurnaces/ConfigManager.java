package brinorex.mods.betterfurnaces;

import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Properties;

import unnamed.uf;
import unnamed.yc;

/**
 * Reads the config file, written with defaults where it lacks a key, and sends the upgrade switches to each
 * player who logs in.
 */
public class ConfigManager implements IPlayerTracker
{
	/** The upgrades that go in an upgrade slot, in the order ItemUpgrade.initUpgrades makes them. */
	public static final String[] upgradeNames = {"upgrade_fuel", "upgrade_advfuel", "upgrade_ore", "upgrade_advore", "upgrade_output", "upgrade_color", "upgrade_liquid", "upgrade_input", "upgrade_factory"};
	/**
	 * Index i follows upgradeNames and is bit i of the login packet.
	 */
	public final boolean[] enabled = new boolean[upgradeNames.length];
	public final String[] oreNames;
	private final Properties config = new Properties();

	public ConfigManager(File file, BetterFurnaces mod)
	{
		try
		{
			if (file.exists())
			{
				FileInputStream in = new FileInputStream(file);
				config.load(in);
				in.close();
			}
			// Counted before any defaults are filled in. value() adds each missing key, so a
			// larger size means the file must be written.
			int size = config.size();
			// A missing key such as furnaceIdle.id is filled with the default: 2050 and 2051 for
			// the blocks, 9000 to 9009 for the items.
			mod.furnaceIdleid = id("furnaceIdle", 2050);
			mod.furnaceActiveid = id("furnaceActive", 2051);
			mod.storageUpgradeid = id("upgrade_storage", 9000);
			mod.enderUpgradeid = id(upgradeNames[0], 9001);
			mod.advEnderUpgradeid = id(upgradeNames[1], 9002);
			mod.oreUpgradeid = id(upgradeNames[2], 9003);
			mod.advOreUpgradeid = id(upgradeNames[3], 9004);
			mod.autoOutputUpgradeid = id(upgradeNames[4], 9005);
			mod.colorUpgradeid = id(upgradeNames[5], 9006);
			mod.liquidUpgradeid = id(upgradeNames[6], 9007);
			mod.autoInputUpgradeid = id(upgradeNames[7], 9008);
			mod.factoryUpgradeid = id(upgradeNames[8], 9009);
			for (int i = 0; i < enabled.length; i++)
			{
				// Boolean.parseBoolean reads anything but "true", in any case, as false, so a
				// mistyped value switches the upgrade off.
				enabled[i] = Boolean.parseBoolean(value("enable_" + upgradeNames[i], "true"));
			}
			// Only the whole value is trimmed, so a space after a comma stays part of the next
			// name.
			oreNames = value("ores", "oreIron,oreGold,oreCopper,oreTin,oreSilver,oreLead").split(",");
			if (config.size() != size)
			{
				// Creates the folder if it is missing, so the first run leaves a file with every
				// default.
				file.getParentFile().mkdirs();
				FileOutputStream out = new FileOutputStream(file);
				config.store(out, "BetterFurnaces " + Version.version);
				out.close();
			}
		}
		catch (IOException e)
		{
			// A missing file is not an error. An id that is not a number throws
			// NumberFormatException, which is not caught here.
			throw new RuntimeException("Could not read the config " + file, e);
		}
	}

	private String value(String key, String defaultValue)
	{
		if (!config.containsKey(key))
		{
			config.setProperty(key, defaultValue);
		}
		return config.getProperty(key).trim();
	}

	private int id(String key, int defaultId)
	{
		// For example, "upgrade_ore" reads "upgrade_ore.id" with the default "9003".
		return Integer.parseInt(value(key + ".id", String.valueOf(defaultId)));
	}

	/** False for an upgrade whose switch is off; items that are not switched are allowed. */
	public boolean isEnabled(yc item)
	{
		BetterFurnaces mod = BetterFurnaces.instance;
		// The order must match upgradeNames. The storage upgrade and any other item give -1 and
		// are allowed.
		int index = Arrays.asList(mod.enderUpgrade, mod.advEnderUpgrade, mod.oreUpgrade, mod.advOreUpgrade, mod.autoOutputUpgrade, mod.colorUpgrade, mod.liquidUpgrade, mod.autoInputUpgrade, mod.factoryUpgrade).indexOf(item);
		return index == -1 || enabled[index];
	}

	/** Sends the switches as one short with bit i set for switch i. */
	public void onPlayerLogin(uf player)
	{
		// With all nine switches on, data is 0x1FF and is sent as the bytes 0x01, 0xFF; nine bits
		// need two bytes.
		int data = 0;
		for (int i = 0; i < enabled.length; i++)
		{
			data |= enabled[i] ? 1 << i : 0;
		}
		PacketDispatcher.sendPacketToPlayer(PacketDispatcher.getTinyPacket(BetterFurnaces.instance, Version.configChannel, new byte[] {(byte) (data >> 8), (byte) data}), player);
	}

	/** The server's switches become this side's; the tenth bit is unused. */
	public void loadServerConfig(boolean[] config)
	{
		// Takes only the first nine entries; a shorter array makes arraycopy throw.
		System.arraycopy(config, 0, enabled, 0, enabled.length);
	}
}
