/*
 * Client-side furnace screen drawn over a ContainerBetterFurnace. The background pass draws the
 * base texture, the burn and cook bars, and a liquid gauge when the furnace has any upgrade listed
 * in LiquidFuels.upgrades. It also draws an energy bar for an IElectricFuelItem in slot 3 and
 * frames for enabled optional slots. The foreground pass draws the titles, covers disabled
 * optional slots, and shows a liquid tooltip while the mouse is over the gauge. Disabled
 * SlotOptional slots skip the base slot drawing, and liquid amounts come from the container's
 * referenceLiquid.
 */
package brinorex.mods.betterfurnaces;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import brinorex.api.betterfurnaces.IElectricFuelItem;
import brinorex.api.betterfurnaces.LiquidFuels;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.lwjgl.opengl.GL11;

import unnamed.att;
import unnamed.awy;
import unnamed.bfq;
import unnamed.bik;
import unnamed.bil;
import unnamed.bjo;
import unnamed.bu;
import unnamed.ms;
import unnamed.ud;
import unnamed.we;
import unnamed.yc;

@SideOnly(Side.CLIENT)
public class GuiBetterFurnace extends awy
{
    private TileEntityBetterFurnace furnaceInventory;
    private ContainerBetterFurnace container;
    private static final bjo guiTex = new bjo("betterfurnaces","textures/gui/GuiBetterFurnace.png");
    /**
     * Fallback icon for displayGauge when a fluid returns no icon.
     */
    private final bil missingImage = new TexHelp("missingno");

	public GuiBetterFurnace(ud inventory, TileEntityBetterFurnace furnace, ContainerBetterFurnace cont)
    {
        super(cont);
        container = cont;
        furnaceInventory = furnace;
    }

	@Override
    protected void b(int x, int y)
    {
		String s = furnaceInventory.c() ? furnaceInventory.b() : bu.a(furnaceInventory.b());
        // Centres the title: with this.c = 176 and a text width of 60, it starts at 88 - 30 = 58.
        o.b(s, this.c / 2 - o.a(s) / 2, 6, 0x404040);
        o.b(bu.a("container.inventory"), 8, this.d - 96 + 2, 0x404040);

        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glDisable(GL11.GL_LIGHTING);
		// Binds guiTex so the cover patches below sample the furnace texture. Foreground
		// coordinates are already relative, so no left/top offset is added here.
		f.J().a(guiTex);

        for (int i = 0; i < e.c.size(); ++i)
		{
            if (e.c.get(i) instanceof SlotOptional)
            {
            	SlotOptional slot = (SlotOptional) e.c.get(i);
            	if (!slot.enabled)
            	{
            		if (slot instanceof SlotOptionalFurnace)
            		{
            			// Furnace-type disabled slots get a 16x16 patch taken from texture (217,
            			// 49).
            			b(slot.h, slot.i, 217, 49, 16, 16);
            		}
            		else
            		{
            			// Other disabled slots get an 18x18 patch shifted one pixel up and left,
            			// so the slot border is covered too.
            			b(slot.h - 1, slot.i - 1, 210, 31, 18, 18);
            			// The disabled slot at y 53 is covered, so the electric energy bar is
            			// repainted on top of the cover whenever slot 3 holds an
            			// IElectricFuelItem.
            			if (slot.i == 53 && this.furnaceInventory.a(3) != null && this.furnaceInventory.a(3).b() instanceof IElectricFuelItem)
            			{
        					int energy = ((IElectricFuelItem)this.furnaceInventory.a(3).b()).getEnergyScaled(this.furnaceInventory, 16);
        					b(37, 52, 192, 31, 18, 18);
                			// The bar fills from the bottom. An energy of 10 out of 16 draws 10 px
                			// starting at y 16 - 10 + 53 = 59, sampling texture v 37.
                			b(38, 16 - energy + 53, 176, 31 + (16 - energy), 16, energy);
                		}
            		}
            	}
            }
        }
        
        //liquid energy
        if (x >= p + 75 && x < p + 75 + 18 && y >= q + 45 && y < q + 45 + 34)
        {
        	// The mouse is tested against an 18x34 box at (75, 45) from p, q. The tooltip position
        	// is then passed in the same relative space, nudged by 8.
        	boolean displayGauge = false;
			// One matching upgrade is enough, so the loop stops at the first hit.
			for (yc up : LiquidFuels.upgrades)
			{
				displayGauge = container.furnace.hasUpgrade(up);
				if (displayGauge) {break;}
			}
			if (displayGauge)
	        {
	    		drawEnergyBarTooltip(x - p + 8, y - q + 8, (byte) 2);
	        }
        }

        // Restores the lighting that was switched off before the cover patches were drawn.
        GL11.glEnable(GL11.GL_LIGHTING);
    }

	@Override
    protected void a(we slot)
    {
        if (slot instanceof SlotOptional && !((SlotOptional) slot).enabled)
        {
        	// A disabled optional slot returns before super.a, so the base slot drawing is skipped
        	// entirely.
        	return;
        }
		super.a(slot);
    }

	@Override
	protected void a(float partialTicks, int x, int y)
	{
		GL11.glColor4f(1f, 1f, 1f, 1f);
		f.J().a(guiTex);
		// Centres the panel: with g = 427 and c = 176, left = (427 - 176) / 2 = 125.
		int left = (g - c) / 2;
		int top = (h - d) / 2;
		b(left, top, 0, 0, c, d);

		if (furnaceInventory.isBurning())
		{
			int burnHeight = furnaceInventory.getBurnTimeRemainingScaled(12);
			// burnHeight runs from 0 to 12 and is drawn from the bottom. A value of 5 starts at
			// top + 43, samples v 7, and is 7 px tall (burnHeight + 2).
			b(left + 56, top + 36 + 12 - burnHeight, 176, 12 - burnHeight, 14, burnHeight + 2);
		}

		int cookWidth = furnaceInventory.getCookProgressScaled(24);
		// cookWidth runs from 0 to 24. One extra pixel is always drawn, so zero progress still
		// shows a 1 px sliver.
		b(left + 79, top + 34, 176, 14, cookWidth + 1, 16);
		
		boolean displayGauge = false;
		for (yc up : LiquidFuels.upgrades)
		{
			displayGauge = container.furnace.hasUpgrade(up);
			if (displayGauge) {break;}
		}
		if (displayGauge)
        {
            // The liquid is scaled to the 32 px gauge height. Nothing is drawn when it is 0 or
            // there is no reference liquid.
            if (container.getScaledLiquid(32) > 0)
            {
				int amount = container.getScaledLiquid(32);
            	displayGauge(left + 76, top + 46, 16, 32, amount, container.referenceLiquid);
            }
        	// displayGauge bound a block or item atlas, so guiTex must be rebound before the gauge
        	// frame is drawn over the fluid.
        	f.J().a(guiTex);
        	b(left + 75, top + 45, 176, 49, 18, 49);
        }
        
        // elec records that the energy bar occupies the slot at y 53, so the enabled-slot loop
        // below does not paint a frame over the bar.
        boolean elec = false;
        if (this.furnaceInventory.a(3) != null && this.furnaceInventory.a(3).b() instanceof IElectricFuelItem)
        {
        	int energy = ((IElectricFuelItem)this.furnaceInventory.a(3).b()).getEnergyScaled(this.furnaceInventory, 16);
        	elec = true;
        	b(left + 37, top + 52, 192, 31, 18, 18);
			b(left + 38, top + (16 - energy) + 53, 176, 31 + (16 - energy), 16, energy);
        }
		
		for (int i = 0; i < e.c.size(); i++)
		{
            if (e.c.get(i) instanceof SlotOptional)
            {
            	SlotOptional slot = (SlotOptional) e.c.get(i);
            	if (slot.enabled)
            	{
            		if (slot instanceof SlotOptionalFurnace)
            		{
            			// Enabled furnace-type slots get a larger 23x26 frame offset by (-2, -5).
            			b(left + slot.h - 2, top + slot.i - 5, 194, 49, 23, 26);
            		}
            		else if (!elec || slot.i != 53)
            		{
            			b(left + slot.h - 1, top + slot.i - 1, 192, 31, 18, 18);
            		}
            	}
            }
        }
	}

	/**
	 * Emits one textured quad of width x height at (x, y), at depth n, using the icon's texture
	 * coordinates for its corners.
	 */
	public void drawIcon(int x, int y, ms icon, int width, int height)
	{
		bfq tessellator = bfq.a;
		tessellator.b();
		tessellator.a((x + 0), (y + height), n, icon.c(), icon.f());
		tessellator.a((x + width), (y + height), n, icon.d(), icon.f());
		tessellator.a((x + width), (y + 0), n, icon.d(), icon.e());
		tessellator.a((x + 0), (y + 0), n, icon.c(), icon.e());
		tessellator.a();
	}
	
	/**
	 * Draws the gauge tooltip.
	 */
	protected void drawEnergyBarTooltip(int mouseX, int mouseY, byte gauge)
	{
		// Lighting, depth test and the att state are switched off so the tooltip draws flat over
		// the slots, and all are turned back on at the end.
		GL11.glDisable(32826); //GL_RESCALE_NORMAL
		att.a();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		int width = 0;
		List<String> list = new ArrayList<String>();

		// Only gauge 2 produces text. Any other value leaves the list empty, so nothing is drawn
		// and only the GL state is toggled.
		if (gauge == 2)
		{
			if (container.referenceLiquid != null)
		    {
				// Produces a line of the form "<localized fluid name>: 1500 mB".
				list.add(bu.a(FluidRegistry.getFluidName(container.referenceLiquid) + ".name") + ": " + container.referenceLiquid.amount + " mB");
	        }
		    else
			{
		    	list.add("No Liquid");
			}
		}

		if (!list.isEmpty())
		{
			for (int i = 0; i < list.size(); ++i)
			{
				int lineWidth = o.a(list.get(i));

				if (lineWidth > width)
				{
					width = lineWidth;
				}
			}

			// Places the tooltip 12 px right of and 12 px above the given point.
			mouseX += 12;
			mouseY -= 12;
			int height = 8;

			if (list.size() > 1)
			{
				// Height is 8 for one line, plus 2 and then 10 for each further line: three lines
				// give 8 + 2 + 20 = 30.
				height += 2 + (list.size() - 1) * 10;
			}

			// Pulls the box up if its bottom plus a 6 px margin would pass this.h.
			if (q + mouseY + height + 6 > this.h)
			{
				mouseY = this.h - height - q - 6;
			}

			// n is the depth drawIcon also uses for its vertices. Both n and b.f are raised to 300
			// only while the tooltip is drawn and are reset to 0 afterwards.
			n = 300.0F;
			b.f = 300.0F;
			int background = 0xF0100010;
			//top line
			a(mouseX - 3, mouseY - 4, mouseX + width + 3, mouseY - 3, background, background);
			//Bottom line
			a(mouseX - 3, mouseY + height + 3, mouseX + width + 3, mouseY + height + 4, background, background);
			//middle
			a(mouseX - 3, mouseY - 3, mouseX + width + 3, mouseY + height + 3, background, background);
			//left side
			a(mouseX - 4, mouseY - 3, mouseX - 3, mouseY + height + 3, background, background);
			//right side
			a(mouseX + width + 3, mouseY - 3, mouseX + width + 4, mouseY + height + 3, background, background);
			//border
			int border = 0x505000FF;
			// Halves each RGB channel and keeps the alpha: 0x505000FF & 0xFEFEFE = 0x5000FE,
			// shifted to 0x28007F, then or-ed with 0x50000000 to give 0x5028007F.
			int darkBorder = (border & 16711422) >> 1 | border & -16777216;
			a(mouseX - 3, mouseY - 3 + 1, mouseX - 3 + 1, mouseY + height + 3 - 1, border, darkBorder);
			a(mouseX + width + 2, mouseY - 3 + 1, mouseX + width + 3, mouseY + height + 3 - 1, border, darkBorder);
			a(mouseX - 3, mouseY - 3, mouseX + width + 3, mouseY - 3 + 1, border, border);
			a(mouseX - 3, mouseY + height + 2, mouseX + width + 3, mouseY + height + 3, darkBorder, darkBorder);

			for (int i = 0; i < list.size(); ++i)
			{
				String line = list.get(i);
				o.a(line, mouseX, mouseY, -1);

				if (i == 0)
				{
					// The first line gets 2 extra pixels, matching the +2 added to the height.
					mouseY += 2;
				}

				mouseY += 10;
			}

			n = 0.0F;
			b.f = 0.0F;
		}

		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		att.b();
	}

	/**
	 * Subclass that only exposes bil's constructor, so missingImage can be built.
	 */
	public class TexHelp extends bil
	{
		protected TexHelp(String name)
		{
			super(name);

		}
	}

	//Displays a liquid gauge
	private void displayGauge(int x, int y, int width, int height, int scale, FluidStack liquid)
	{
		// Binds atlas bik.b for fluids with sprite number 0 and bik.c otherwise, then tints the
		// fluid's icon with its colour.
		ms icon = liquid.getFluid().getIcon(liquid);
    	
        if (liquid.getFluid().getSpriteNumber() == 0)
        {
    		this.f.J().a(bik.b);
        }
    	else
		{
    		this.f.J().a(bik.c);
		}
		
		if (icon == null)
        {
        	icon = missingImage;
        }

    	int color = liquid.getFluid().getColor(liquid);
    	// A colour of 0xFF8000 gives red 1.0, green 128 / 255 ≈ 0.502 and blue 0.
    	float red = (color >> 16 & 255) / 255.0F;
    	float green = (color >> 8 & 255) / 255.0F;
    	float blue = (color & 255) / 255.0F;
        GL11.glColor4f(red, green, blue, 1.0F);
        
        // The first 16x16 tile's top sits at y + height - scale. When scale is over 16 a second
        // tile is stacked below it. With scale 20 the tiles start at y + 12 and y + 28.
        drawIcon(x, y + height - scale, icon, 16, 16);
		if (scale > 16)
		{
			drawIcon(x, y + height - scale + 16, icon, 16, 16);
		}
		// Clears the tint so later blits are not coloured.
		GL11.glColor4f(1f, 1f, 1f, 1f);
	}
}
