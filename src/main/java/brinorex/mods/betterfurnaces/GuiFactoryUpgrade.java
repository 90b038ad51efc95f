/*
 * Screen with three buttons that cycle the output, input and fuel-input sides. These are stored as
 * the bytes face, inface and finface in a "Face" compound on the item in container slot 0. Each
 * press advances its byte 0→1→2→3→0 and relabels the button from Version.sides or Version.insides.
 * It then sends the container's d, a field id of 3, 4 or 5, and the new side as a packet.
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

public class GuiFactoryUpgrade extends awy
{
	ContainerUpgrade container;
	public static final String[] begin = {"Output Side: ", "Input Side: ", "Fuel Input Side: "};

	public GuiFactoryUpgrade(ContainerUpgrade container)
	{
		super(container);
		this.container = container;
	}

	@Override
	public void A_()
	{
		super.A_();
		byte faceSide = 0, insideFace = 0, fuelInsideFace = 0;
		// Labels start at index 0 and are overwritten once the stored bytes are read.
		i.add(new aut(0, p, q + d / 2 - 40, c, 20, begin[0] + Version.sides[faceSide]));
		i.add(new aut(1, p, q + d / 2 - 10, c, 20, begin[1] + Version.insides[insideFace]));
		i.add(new aut(2, p, q + d / 2 + 20, c, 20, begin[2] + Version.insides[fuelInsideFace]));
		by nbt = ((we)container.c.get(0)).d().q();
		if (nbt != null)
		{
			if (nbt.b("Face"))
			{
				by face = nbt.l("Face");
				faceSide = face.c("face");
				insideFace = face.c("inface");
				fuelInsideFace = face.c("finface");
				((aut)i.get(0)).f = begin[0] + Version.sides[faceSide];
				((aut)i.get(1)).f = begin[1] + Version.insides[insideFace];
				((aut)i.get(2)).f = begin[2] + Version.insides[fuelInsideFace];
			}
			else
			{
				// Without a Face compound, each call creates or reuses it, advances its byte once
				// and sends a packet. If the item has no tag, nothing happens until a button is
				// pressed.
				setValue(0);
				setValue(1);
				setValue(2);
			}
		}
	}

	@Override
	protected void a(float partialTicks, int mouseX, int mouseY) {}

	@Override
	protected void a(aut button)
	{
		// Passes button.g straight through as the field index 0 to 2.
		setValue(button.g);
	}

	//button: 0 = face, 1 = inface, 2 = finface
	private void setValue(int button)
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
		String byteName = button == 0 ? "face" : button == 1 ? "inface" : "finface";
		byte side = nbt.c(byteName);
		// Cycles through four sides: 1 becomes 2, and 3 wraps to 0.
		if (side < 3)
		{
			side++;
		}
		else
		{
			side = 0;
		}
		nbt.a(byteName, side);
		((aut)i.get(button)).f = begin[button] + (button == 0 ? Version.sides[side] : Version.insides[side]);
		stack.a("Face", nbt);
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bos);
		try
		{
			data.writeInt(container.d);
			// Field ids 3 to 5 keep these packets apart from the colour screen's ids 0 to 2.
			data.writeByte(button == 0 ? 3 : button == 1 ? 4 : 5);
			data.writeByte(side);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		container.sendPacket(bos.toByteArray());
	}
}
