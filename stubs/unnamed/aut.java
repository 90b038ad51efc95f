// Stand-in for Minecraft 1.6.4's GuiButton (run-time name aut): a button's place and label, with nothing drawn.
package unnamed;

public class aut extends Gui
{
    /** width, xPosition, yPosition, id */
    public int b, d, e, g;
    public int height;
    /** displayString */
    public String f;
    /** drawButton: whether it shows */
    public boolean i = true;

    public aut(int id, int x, int y, int width, int height, String label)
    {
        g = id;
        d = x;
        e = y;
        b = width;
        this.height = height;
        f = label;
    }

    /** getHoverState */
    protected int a(boolean hovered) { return hovered ? 2 : 1; }

    public void drawButton(atv mc, int mouseX, int mouseY)
    {
        if (i) b(mc, mouseX, mouseY);
    }

    /** mouseDragged */
    protected void b(atv mc, int mouseX, int mouseY) {}

    /** mousePressed */
    public boolean c(atv mc, int mouseX, int mouseY)
    {
        // The enabled flag is ignored here, unlike the game, which also requires it.
        return i && mouseX >= d && mouseY >= e && mouseX < d + b && mouseY < e + height;
    }

    /** mouseReleased */
    public void a(int mouseX, int mouseY) {}
}
