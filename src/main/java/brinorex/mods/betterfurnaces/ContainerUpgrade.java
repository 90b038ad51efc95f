package brinorex.mods.betterfurnaces;

import cpw.mods.fml.common.network.PacketDispatcher;

import unnamed.Container;
import unnamed.by;
import unnamed.uf;
import unnamed.we;
import unnamed.ye;

/**
 * The upgrade screens' container: slot 0 is the upgrade in the player's hand.
 */
public class ContainerUpgrade extends Container
{
	private static final String[] channels = {"r", "g", "b"};
	private static final String[] faces = {"face", "inface", "finface"};

	public ContainerUpgrade(uf player)
	{
		// The slot is tied to the hand index at the moment the screen opens.
		addSlotToContainer(new we(player.bn, player.bn.currentItem, 8, 8));
	}

	@Override
	public boolean canInteractWith(uf player)
	{
		return true;
	}

	/** Writes what a screen sent: ids 0 to 2 the Color floats r, g, b, ids 3 to 5 the Face bytes face, inface, finface. */
	public void setValue(int id, float value)
	{
		// id must be 0 to 5; any other value throws when the array is indexed.
		ye stack = ((we) c.get(0)).d();
		String key = id < 3 ? "Color" : "Face";
		by nbt = stack.p() && stack.q().b(key) ? stack.q().l(key) : new by();
		// Writes into any compound already under the key, so setting r keeps g and b.
		if (id < 3)
		{
			nbt.a(channels[id], value);
		}
		else
		{
			// The cast truncates, so 1.9f is stored as 1.
			nbt.a(faces[id - 3], (byte) value);
		}
		stack.a(key, nbt);
	}

	public void sendPacket(byte[] data)
	{
		PacketDispatcher.sendPacketToServer(PacketDispatcher.getTinyPacket(BetterFurnaces.instance, Version.upgradeChannel, data));
	}
}
