// Stand-in for Minecraft 1.6.4's EntityPlayerMP (run-time name jv): the server's player.
package unnamed;

public class jv extends uf
{
    /** The same player as the client holds it; itself when client and server share one world. */
    public uf client = this;

    public jv(abw world) { super(world); }
}
