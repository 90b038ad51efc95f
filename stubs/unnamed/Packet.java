// Stand-in for Minecraft 1.6.4's Packet: packets are handed on in memory here.
package unnamed;

public class Packet
{
}
