// Stand-in for Minecraft 1.6.4's GuiScreen: a screen's buttons and the mouse, with nothing drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GuiScreen extends Gui
{
    /** mc, width, height, buttonList, fontRenderer */
    public atv f;
    public int g, h;
    public final List<aut> i = new ArrayList<aut>();
    public FontRenderer o;

    public void setWorldAndResolution(atv mc, int width, int height)
    {
        f = mc;
        o = mc.fontRenderer;
        g = width;
        h = height;
        i.clear();
        A_();
    }

    /** initGui */
    public void A_() {}

    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        for (aut button : i) button.drawButton(f, mouseX, mouseY);
    }

    /** A mouse button goes down or up, as the game hands it on. */
    public void mouseInput(int mouseX, int mouseY, int button, boolean down)
    {
        // A release never reaches a button's mouseReleased here, unlike the game, which calls it
        // on the pressed button.
        if (down) a(mouseX, mouseY, button);
        else b(mouseX, mouseY, button);
    }

    /** mouseClicked */
    protected void a(int mouseX, int mouseY, int button)
    {
        if (button != 0) return;
        for (aut pressed : i)
        {
            if (pressed.c(f, mouseX, mouseY))
            {
                f.v.a("random.click", 1.0F, 1.0F);
                a(pressed);
            }
        }
    }

    /** mouseMovedOrUp */
    protected void b(int mouseX, int mouseY, int button) {}
    /** actionPerformed */
    protected void a(aut button) {}
}
