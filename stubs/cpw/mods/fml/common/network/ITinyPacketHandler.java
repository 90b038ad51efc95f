// Stand-in for FML's ITinyPacketHandler.
package cpw.mods.fml.common.network;

import unnamed.dr;
import unnamed.ez;

public interface ITinyPacketHandler
{
    void handle(ez handler, dr packet);
}
