// Stand-in for Minecraft 1.6.4's NetHandler (run-time name ez), with Forge's getPlayer: one end of the connection.
package unnamed;

public class ez
{
    private final uf player;

    public ez(uf player) { this.player = player; }

    public uf getPlayer() { return player; }
}
