// The game's part, and no more: loads the mod, places an iron furnace as a player would, smelts 8 iron ore with 1 coal.
import brinorex.mods.betterfurnaces.BetterFurnaces;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.file.Files;

import unnamed.Block;
import unnamed.abw;
import unnamed.bu;
import unnamed.jv;
import unnamed.mo;
import unnamed.yc;
import unnamed.ye;

public class FurnaceExample
{
    public static void main(String[] args) throws Exception
    {
        // The config goes in a new temporary directory.
        Loader.loadMod(BetterFurnaces.class, Files.createTempDirectory("config").toFile());
        abw world = new abw();
        // The stone at y 63 gives the furnace a block to be placed on.
        world.setBlock(0, 63, 0, Block.stone.blockID, 0, 3);
        jv player = new jv(world);
        player.posY = 64;
        GameRegistry.onPlayerLogin(player);

        player.bn.a(0, new ye(BetterFurnaces.instance.furnaceIdle, 1, 0));
        // Clicking the top of the stone places the furnace given to the player at y 64, and the
        // next click opens its screen.
        player.clickBlock(0, 63, 0, 1);
        player.clickBlock(0, 64, 0, 1);
        // Container slot 1 takes the ore and slot 3 the coal.
        player.bp.c.get(1).putStack(new ye(Block.oreIron, 8, 0));
        player.bp.c.get(3).putStack(new ye(yc.coal));

        mo furnace = player.bp.c.get(1).inventory;
        int ticks = 0;
        // Ticks until the input slot is empty and the block is no longer the burning one, capped
        // at 2000 ticks so a stalled furnace still ends the run.
        while (ticks < 2000 && (furnace.a(1) != null || world.getBlockId(0, 64, 0) == BetterFurnaces.instance.furnaceActive.blockID))
        {
            world.tick();
            ticks++;
        }
        System.out.println("After " + ticks + " ticks, " + bu.a(furnace.b()) + ":");
        // Lists each furnace slot, including the empty ones.
        for (int slot = 0; slot < furnace.j_(); slot++)
        {
            ye stack = furnace.a(slot);
            System.out.println("  slot " + slot + ": " + (stack == null ? "empty" : stack.stackSize + " x " + stack.getDisplayName()));
        }
    }
}
