/*
 * Slider used by GuiColorUpgrade. When super.c accepts a press, the mouse x is mapped through
 * (mouseX - (d + 4)) / (b - 8) and clamped to 0..1. The value is pushed to the parent with
 * setValue(g, value), and dragging starts. While dragging, the draw override repeats that mapping
 * on every frame, and a(int, int) ends the drag. The slider width comes from the parent's
 * getxSize.
 */
package brinorex.mods.betterfurnaces;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.aut;

@SideOnly(Side.CLIENT)
public class GuiBFSlider extends aut
{
	public float sliderValue = 1.0f;
	public boolean dragging = false;
	public GuiColorUpgrade gui;

	public GuiBFSlider(int id, int x, int y, String label, float value, GuiColorUpgrade parent)
	{
		super(id, x, y, parent.getxSize(), 20, label);
		this.sliderValue = value;
		gui = parent;
	}

	@Override
	protected int a(boolean hovered)
	{
		return 0;
	}

	@Override
	protected void b(atv minecraft, int mouseX, int mouseY)
	{
		if (i)
		{
			if (dragging)
			{
				// With d = 10 and b = 108, mouseX 64 gives (64 - 14) / 100 = 0.5. Anything left of
				// d + 4 clamps to 0, and anything past d + b - 4 clamps to 1.
				sliderValue = (mouseX - (d + 4)) / (float)(b - 8);
				if (sliderValue < 0)
				{
					sliderValue = 0;
				}
				if (sliderValue > 1)
				{
					sliderValue = 1;
				}
				gui.setValue(g, sliderValue);
			}

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			b(d + (int)(sliderValue * (b - 8)), e, 0,			66, 4, 20);
			b(d + (int)(sliderValue * (b - 8)) + 4, e, 196,		66, 4, 20);
		}
	}

	@Override
	public boolean c(atv minecraft, int mouseX, int mouseY)
	{
		if (super.c(minecraft, mouseX, mouseY))
		{
			sliderValue = (mouseX - (d + 4)) / (float)(b - 8);
			if (sliderValue < 0)
			{
				sliderValue = 0;
			}
			if (sliderValue > 1)
			{
				sliderValue = 1;
			}
			gui.setValue(g, sliderValue);
			dragging = true;
			return true;
		}
		return false;
	}

	@Override
	public void a(int mouseX, int mouseY)
	{
		dragging = false;
	}

}
