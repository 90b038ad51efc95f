package brinorex.mods.betterfurnaces;

import unnamed.Block;
import unnamed.abw;
import unnamed.asp;
import unnamed.uf;
import unnamed.ye;

/**
 * The block of both the idle and the burning furnace; meta 0 to 4 are the tiers ItemBetterFurnace names.
 */
public class BlockBetterFurnace extends Block
{
	/**
	 * Stays 0 unless the client proxy registers the renderer.
	 */
	public static int renderType = 0;

	public BlockBetterFurnace(int id)
	{
		super(id);
		setUnlocalizedName("betterfurnace");
	}

	@Override
	public asp createTileEntity(abw world, int meta)
	{
		return new TileEntityBetterFurnace();
	}

	@Override
	public int getRenderType()
	{
		return renderType;
	}

	/** The front faces the player: facing 2 to 5 from the player's look. */
	@Override
	public void onBlockPlacedBy(abw world, int x, int y, int z, uf player, ye stack)
	{
		TileEntityBetterFurnace tile = (TileEntityBetterFurnace) world.r(x, y, z);
		// For example, yaw 0 gives index 0 and facing 2, and yaw 90 gives floor(1.5) = 1, facing
		// 5. With & 3, yaw -90 gives -1 & 3 = 3, facing 4.
		tile.facing = new byte[] {2, 5, 3, 4}[(int) Math.floor(player.rotationYaw * 4.0F / 360.0F + 0.5D) & 3];
		if (stack.hasDisplayName())
		{
			tile.setCustomName(stack.getDisplayName());
		}
	}

	@Override
	public boolean onBlockActivated(abw world, int x, int y, int z, uf player, int side, float hitX, float hitY, float hitZ)
	{
		// Only the server opens the screen. Both sides return true, so the click counts as
		// handled.
		if (!world.isRemote && world.r(x, y, z) instanceof TileEntityBetterFurnace)
		{
			player.openGui(BetterFurnaces.instance, 0, world, x, y, z);
		}
		return true;
	}

	@Override
	public void onNeighborBlockChange(abw world, int x, int y, int z, int neighborId)
	{
		((TileEntityBetterFurnace) world.r(x, y, z)).blockUpdate();
	}

	/** Swaps the idle and the burning block; the tile entity stays, as its shouldRefresh says. */
	public static void updateBetterFurnaceBlockState(boolean burning, abw world, int x, int y, int z)
	{
		Block block = burning ? BetterFurnaces.instance.furnaceActive : BetterFurnaces.instance.furnaceIdle;
		// Keeps the metadata, so the tier survives the swap.
		world.setBlock(x, y, z, block.blockID, world.getBlockMetadata(x, y, z), 3);
	}
}
