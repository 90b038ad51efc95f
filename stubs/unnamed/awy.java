// Stand-in for Minecraft 1.6.4's GuiContainer (run-time name awy): a container's screen, with nothing drawn.
package unnamed;

public abstract class awy extends GuiScreen
{
    /** itemRenderer */
    public static RenderItem b = new RenderItem();
    /** xSize, ySize, guiLeft, guiTop */
    public int c = 176, d = 166, p, q;
    /** inventorySlots */
    public Container e;

    public awy(Container container) { e = container; }

    @Override
    public void A_()
    {
        p = (g - c) / 2;
        q = (h - d) / 2;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        a(partialTicks, mouseX, mouseY);
        super.drawScreen(mouseX, mouseY, partialTicks);
        for (we slot : e.c) a(slot);
        b(mouseX, mouseY);
    }

    /** drawGuiContainerBackgroundLayer */
    protected abstract void a(float partialTicks, int mouseX, int mouseY);
    /** drawGuiContainerForegroundLayer */
    protected void b(int mouseX, int mouseY) {}

    /** drawSlotInventory */
    protected void a(we slot)
    {
        if (slot.d() != null) b.a(o, f.N, slot.d(), slot.h, slot.i);
    }
}
