/*
 * Single-button version of the factory screen that cycles only the inface byte of the item's
 * "Face" compound through 0 to 3. It relabels the button from Version.insides and sends field id 4
 * with the new side, the same id the factory screen uses for its input side.
 */
package brinorex.mods.betterfurnaces;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.aut;
import unnamed.awy;
import unnamed.by;
import unnamed.we;
import unnamed.ye;

public class GuiInputUpgrade extends awy
{
	ContainerUpgrade container;

	public GuiInputUpgrade(ContainerUpgrade container)
	{
		super(container);
		this.container = container;
	}

	@Override
	public void A_()
	{
		super.A_();
		byte insideSide = 0;
		i.add(new aut(0, p, q + d / 2 - 10, c, 20, "Side: " + Version.insides[insideSide]));
		by nbt = ((we)container.c.get(0)).d().q();
		if (nbt != null)
		{
			if (nbt.b("Face"))
			{
				by face = nbt.l("Face");
				insideSide = face.c("inface");
				((aut)i.get(0)).f = "Side: " + Version.insides[insideSide];
			}
			else
			{
				// With no Face compound, the side is advanced once and sent, so the compound
				// exists from then on.
				setValue();
			}
		}
	}

	@Override
	protected void a(float partialTicks, int mouseX, int mouseY) {}

	@Override
	protected void a(aut button)
	{
		setValue();
	}

	private void setValue()
	{
		ye stack = ((we)container.c.get(0)).d();
		by nbt;
		if (stack.p() && stack.q().b("Face"))
		{
			nbt = stack.q().l("Face");
		}
		else
		{
			nbt = new by();
			stack.a("Face", nbt);
		}
		byte side = nbt.c("inface");
		// Wraps after 3: a stored 3 becomes 0, and 0 becomes 1.
		if (side < 3)
		{
			side++;
		}
		else
		{
			side = 0;
		}
		nbt.a("inface", side);
		((aut)i.get(0)).f = "Side: " + Version.insides[side];
		stack.a("Face", nbt);
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bos);
		try
		{
			data.writeInt(container.d);
			data.writeByte(4);
			data.writeByte(side);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		container.sendPacket(bos.toByteArray());
	}
}
