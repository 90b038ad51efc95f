// Stand-in for Minecraft 1.6.4's ResourceLocation (run-time name bjo).
package unnamed;

public class bjo
{
    public bjo(String domain, String path) {}
}
