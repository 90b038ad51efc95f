// Stand-in for Minecraft 1.6.4's Minecraft client (run-time name atv): the screen shown, with nothing drawn or heard.
package unnamed;

public class atv
{
    private static atv theMinecraft;
    /** renderEngine, sndManager */
    public final TextureManager N = new TextureManager();
    public final SoundManager v = new SoundManager();
    public FontRenderer fontRenderer = new FontRenderer();
    public GuiScreen currentScreen;

    public static atv getMinecraft()
    {
        if (theMinecraft == null) theMinecraft = new atv();
        return theMinecraft;
    }

    /** getTextureManager */
    public TextureManager J() { return N; }

    /** Shows a screen at a scaled 854 by 480 window. */
    public void displayGuiScreen(GuiScreen screen)
    {
        currentScreen = screen;
        if (screen != null) screen.setWorldAndResolution(this, 427, 240);
    }
}
