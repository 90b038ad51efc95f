/*
 * Screen that edits an RGB colour stored as floats r, g and b in a "Color" compound on the item in
 * the container's first slot. A_ adds three GuiBFSliders seeded from that compound, or 1.0 each.
 * Every slider change calls setValue, which writes the channel into the item's NBT, calls
 * container.b() and sends a packet. The draw pass renders a furnace item tinted with the stored
 * colour at double scale. It does this by setting the static ItemBetterFurnace.color and
 * RenderFurnace.scale around the render and restoring them afterwards.
 */
package brinorex.mods.betterfurnaces;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.aut;
import unnamed.awy;
import unnamed.by;
import unnamed.we;
import unnamed.ye;

public class GuiColorUpgrade extends awy
{
	ContainerUpgrade container;
	/**
	 * Slider last accepted on a press; it receives the matching release.
	 */
	private aut activeSlider = null;

	public GuiColorUpgrade(ContainerUpgrade container)
	{
		super(container);
		this.container = container;
	}

	@Override
	public void A_()
	{
		super.A_();
		float rv = 1.0f, gv = 1.0f, bv = 1.0f;
		by nbt = ((we)container.c.get(0)).d().q();
		if (nbt != null)
		{
			if (nbt.b("Color"))
			{
				by clr = nbt.l("Color");
				rv = clr.g("r");
				gv = clr.g("g");
				bv = clr.g("b");
			}
			else
			{
				// If the item has a tag but no Color compound, the compound is created with all
				// channels at 1. If the item has no tag at all, nothing is written until a slider
				// moves.
				setValue(0, 1f); setValue(1, 1f); setValue(2, 1f);
			}
		}
		// Slider ids 0, 1 and 2 are the channel ids that setValue expects, and the sliders are
		// spaced 32 px apart.
		i.add(new GuiBFSlider(0, p, q, "R", rv, this));
		i.add(new GuiBFSlider(1, p, q + 32, "G", gv, this));
		i.add(new GuiBFSlider(2, p, q + 64, "B", bv, this));
	}

	@Override
	protected void a(float partialTicks, int mouseX, int mouseY)
	{
		ye furnace = new ye(BetterFurnaces.instance.furnaceIdle, 1, 5);
		int colour = 0xffffff;
		by nbt = ((we)container.c.get(0)).d().q();
		if (nbt != null)
		{
			if (nbt.b("Color"))
			{
				by color = nbt.l("Color");
				// Channels in 0..1 are scaled to 0..255: r = 0.5 gives 127.
				Color tint = new Color((int)(color.g("r") * 255), (int)(color.g("g") * 255), (int)(color.g("b") * 255));
				colour = tint.getRGB();
			}
		}
		ItemBetterFurnace.color = colour;
		b.a = true;
		RenderFurnace.scale = 2.0f;
		b.a(o, f.N, furnace, (p + c / 2) - (int)(RenderFurnace.scale * 4.0f), q + 96);
		// The statics are reset straight after the render so other item and furnace renders are
		// not tinted or scaled.
		RenderFurnace.scale = 1.0f;
		ItemBetterFurnace.color = 0xffffff;
	}

	@Override
	protected void a(int mouseX, int mouseY, int button)
	{
		if (button == 0)
		{
			// Every slider that accepts the press becomes active in turn, so the last one wins.
			for (int index = 0; index < i.size(); ++index)
			{
				aut slider = (aut)i.get(index);
				if (slider.c(f, mouseX, mouseY))
				{
					activeSlider = slider;
					f.v.a("random.click", 1.0F, 1.0F);
					a(slider);
				}
			}
		}
	}

	@Override
	protected void b(int mouseX, int mouseY, int button)
	{
		if (activeSlider != null && button == 0)
		{
			// Forwards the release so that slider stops dragging.
			activeSlider.a(mouseX, mouseY);
			activeSlider = null;
		}
	}

	public void setValue(int id, float value)
	{
		ye stack = ((we)container.c.get(0)).d();
		by nbt;
		// An existing compound is reused. Otherwise a new one is attached first, so the three
		// nested calls below find it and stop one level deep. Each nested call sends its own
		// packet before the requested channel is written.
		if (stack.p() && stack.q().b("Color"))
		{
			nbt = stack.q().l("Color");
		}
		else
		{
			nbt = new by();
			stack.a("Color", nbt);
			setValue(0, 1f);
			setValue(1, 1f);
			setValue(2, 1f);
		}
		if (id == 0)
		{
			nbt.a("r", value);
		}
		else if (id == 1)
		{
			nbt.a("g", value);
		}
		else if (id == 2)
		{
			nbt.a("b", value);
		}
		stack.a("Color", nbt);
		container.b();
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bos);
		try
		{
			// Packet layout is int d, byte channel id (0 to 2), float value. GuiFactoryUpgrade
			// sends field ids 3 to 5 on the same path.
			data.writeInt(container.d);
			data.writeByte(id);
			data.writeFloat(value);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		container.sendPacket(bos.toByteArray());
	}
	
	public int getxSize()
	{
		return this.c;
	}
	
	public int getySize()
	{
		return this.d;
	}
}
