/*
 * Screen with a single button that shows and cycles the output side stored as "face" inside the
 * "Face" entry of the item in the container's first slot. Opening the screen labels the button
 * from that byte. Each click calls setValue, which moves the side on by one, writes it back into
 * the item and sends the window id, field id 3 and the side byte to the server. There,
 * PacketHandler passes them to the player's open ContainerUpgrade.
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

public class GuiOutputUpgrade extends awy {

	ContainerUpgrade container;
	public GuiOutputUpgrade(ContainerUpgrade container) {
		super(container);
		this.container = container;
	}
    
    public void A_()
    {
        super.A_();
        byte face = 0;
		this.i.add(new aut(0, this.p, this.q+this.d/2-(20/2), this.c, 20, "Side: "+Version.sides[face]));
        if(((we)container.c.get(0)).d().q() != null){
    		if(((we)container.c.get(0)).d().q().b("Face")){
    			by nbt;
    			nbt = ((we)container.c.get(0)).d().q().l("Face");
    			face = nbt.c("face");
    			((aut)this.i.get(0)).f = "Side: "+Version.sides[face];
    		} 
    		else {
    			// If the item has a tag but no "Face" entry, opening the screen already advances
    			// the side once and sends it.
    			setValue();
    		}
    	}
    }   	
    
	protected void a(float partialTicks, int mouseX, int mouseY){}
    
    protected void a(aut button)
    {
    	setValue();
    }
    
    // Cycles the output side stored on the upgrade and sends it to the server
    private void setValue(){
		ye stack = ((we)container.c.get(0)).d();
		by nbt;
		if(stack.p() && stack.q().b("Face")){
			nbt = stack.q().l("Face");
		}else{
			nbt = new by();
			stack.a("Face", nbt);
		}
		byte side = nbt.c("face");
		// Cycles through 0 to 3, so 1 becomes 2 and 3 wraps to 0; Version.sides must therefore
		// hold at least four labels.
		if(side < 3){
			side++;
		}else{
			side = 0;
		}
		nbt.a("face", side);
		((aut)this.i.get(0)).f = "Side: "+Version.sides[side];
		stack.a("Face", nbt);
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bos);
		try {
			data.writeInt(container.d);
			data.writeByte(3);
			data.writeByte(side);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		container.sendPacket(bos.toByteArray());
    }
}
