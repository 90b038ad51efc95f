// Stand-in for Minecraft 1.6.4's Tessellator (run-time name bfq): nothing is drawn here.
package unnamed;

public class bfq
{
    public static final bfq a = new bfq();

    /** startDrawingQuads */
    public void b() {}
    /** addVertexWithUV */
    public void a(double x, double y, double z, double u, double v) {}
    /** draw */
    public void a() {}
}
