// Stand-in for Minecraft 1.6.4's Gui: nothing is drawn here.
package unnamed;

public class Gui
{
    /** zLevel */
    public float n;

    /** drawTexturedModalRect */
    public void b(int x, int y, int u, int v, int width, int height) {}
    /** drawGradientRect */
    protected void a(int left, int top, int right, int bottom, int fromColour, int toColour) {}
}
