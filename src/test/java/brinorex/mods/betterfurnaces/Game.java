package brinorex.mods.betterfurnaces;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;

import unnamed.Block;
import unnamed.abw;
import unnamed.by;
import unnamed.jv;
import unnamed.yc;
import unnamed.ye;

/** Plays the game's part for the tests: the mod loaded, one world and one logged-in player near x 0 to 7, y 64. */
abstract class Game
{
	static File configDir;
	static BetterFurnaces mod;
	static abw world;
	static jv player;

	@BeforeClass
	public static void loadMod() throws Exception
	{
		// A new temporary folder on each load, so the mod writes and reads a config of its own and
		// never one left by an earlier run.
		configDir = Files.createTempDirectory("config").toFile();
		Loader.loadMod(BetterFurnaces.class, configDir);
		mod = BetterFurnaces.instance;
		world = new abw();
		player = new jv(world);
		player.posX = 3;
		player.posY = 64;
		GameRegistry.onPlayerLogin(player);
	}

	/** Places a furnace of the tier at x, 64, 0 on stone as a player would, facing north. */
	static TileEntityBetterFurnace place(int x, int meta)
	{
		// The stone gives the click a block to place against. Side 1 is its top, so the furnace
		// stands at y 64 and its tile entity is read there.
		world.setBlock(x, 63, 0, Block.stone.blockID, 0, 3);
		hold(new ye(mod.furnaceIdle, 1, meta));
		player.clickBlock(x, 63, 0, 1);
		return (TileEntityBetterFurnace) world.r(x, 64, 0);
	}

	static ye hold(ye stack)
	{
		player.bn.a(player.bn.currentItem, stack);
		return stack;
	}

	static ye upgrade(yc item, String tag, String key, byte value)
	{
		ye stack = new ye(item);
		by nbt = new by();
		nbt.a(key, value);
		stack.a(tag, nbt);
		return stack;
	}

	/**
	 * A count of zero or less runs no tick.
	 */
	static void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			world.tick();
		}
	}
}
