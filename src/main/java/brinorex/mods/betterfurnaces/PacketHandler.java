/*
 * Handles small packets on two channels. On the server, the upgrade channel reads a window id, a
 * field id byte and a value, then applies it to the player's open ContainerUpgrade. On the client,
 * the config channel unpacks a short into ten booleans and passes them to the config manager.
 */
package brinorex.mods.betterfurnaces;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ITinyPacketHandler;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import unnamed.dr;
import unnamed.ez;
import unnamed.jv;

public class PacketHandler implements ITinyPacketHandler {
	public void handle(ez handler, dr packet) {
		try{
			System.out.println("recieving");
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet.c));
			short channel = packet.b;
			if(channel == Version.upgradeChannel && FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER){
				int windowid = in.readInt();
				float value;
				byte id = in.readByte();
				// Ids below 3 carry a float; 3 and above carry one byte, which is how
				// GuiOutputUpgrade writes its side.
				if(id < 3) value = in.readFloat();
				else value = in.readByte();
				jv player = (jv) handler.getPlayer();
				System.out.println("recieved "+id+", "+value+" for "+player);
				// The window id must match the currently open container, so a packet sent from an
				// older screen changes nothing.
				if(player.bp.d == windowid && player.bp instanceof ContainerUpgrade){
					((ContainerUpgrade)player.bp).setValue(id, value);
					((ContainerUpgrade)player.bp).b();
				}
				
				
			}else if(channel == Version.configChannel && FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT){
				System.out.println("[BetterFurnaces]: Recieving Server Config.");
				short data = 0;
				boolean[] config = new boolean[10];
				data = in.readShort();
				// Tests bits from 9 down to 0, subtracting each set bit. For example, 5 sets
				// config[2] and config[0] and leaves 0.
				for(int i = config.length-1; i >= 0; i--){
					int mask = (int)Math.pow(2, i);
					if(data / mask == 1){
						config[i] = true;
						data -= mask;
					}else{
						config[i] = false;
					}
				}
				// Bits above 9 are never subtracted. For example, 1024 gives 1024/512 = 2 at i=9,
				// so every flag stays false and 1024 is left over.
				if(data != 0){
					System.out.println("[BetterFurnaces]: Had an Error recieving Server config, as there was a leftover of "+data);
				}
				BetterFurnaces.instance.confMang.loadServerConfig(config);
			}
		}catch(IOException e){
			e.printStackTrace();
		}
	}
}
