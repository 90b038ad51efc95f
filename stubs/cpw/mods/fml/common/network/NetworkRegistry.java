// Stand-in for FML's NetworkRegistry: each mod's gui handler and tiny packet handler.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkRegistry
{
    private static final NetworkRegistry INSTANCE = new NetworkRegistry();
    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
    private final List<Object> networkMods = new ArrayList<Object>();
    private final List<ITinyPacketHandler> tinyHandlers = new ArrayList<ITinyPacketHandler>();

    public static NetworkRegistry instance() { return INSTANCE; }

    public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }
    public IGuiHandler getGuiHandler(Object mod) { return guiHandlers.get(mod); }

    public void registerTinyPacketHandler(Object mod, ITinyPacketHandler handler)
    {
        networkMods.add(mod);
        tinyHandlers.add(handler);
    }

    /** A mod's network id: the number its tiny packets carry. */
    public int networkId(Object mod) { return networkMods.indexOf(mod); }
    public ITinyPacketHandler getTinyPacketHandler(int networkId) { return tinyHandlers.get(networkId); }
}
