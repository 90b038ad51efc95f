// Stand-in for Minecraft 1.6.4's RenderHelper (run-time name att): the lighting switches, which do nothing here.
package unnamed;

public class att
{
    public static void a() {}
    public static void b() {}
}
