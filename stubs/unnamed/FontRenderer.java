// Stand-in for Minecraft 1.6.4's FontRenderer: nothing is drawn; a character counts six pixels wide.
package unnamed;

public class FontRenderer
{
    /** drawString */
    public int b(String text, int x, int y, int colour) { return x + a(text); }
    /** getStringWidth */
    public int a(String text) { return text.length() * 6; }
    /** drawStringWithShadow */
    public int a(String text, int x, int y, int colour) { return x + a(text); }
}
