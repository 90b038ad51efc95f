// Stand-in for FML's Loader: loads one mod class as FML does and knows which mods are loaded.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import unnamed.bu;

public class Loader
{
    private static final Set<String> loaded = new HashSet<String>();

    public static boolean isModLoaded(String modid) { return loaded.contains(modid); }

    /** Makes the mod, fills its instance and client proxy fields, registers its tiny packet handler and fires pre-init, init and post-init. */
    public static Object loadMod(Class<?> modClass, File configDir) throws Exception
    {
        String modid = modClass.getAnnotation(Mod.class).modid();
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(mod, mod);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            // This stub always uses the client class, unlike FML, which picks clientSide or
            // serverSide by the side it runs on.
            if (proxy != null) field.set(mod, Class.forName(proxy.clientSide()).newInstance());
        }
        NetworkMod network = modClass.getAnnotation(NetworkMod.class);
        if (network != null) NetworkRegistry.instance().registerTinyPacketHandler(mod, network.tinyPacketHandler().newInstance());
        loaded.add(modid);
        bu.load(modid.toLowerCase());
        fire(mod, new FMLPreInitializationEvent(new File(configDir, modid + ".cfg")));
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
        return mod;
    }

    private static void fire(Object mod, Object event) throws Exception
    {
        for (Method method : mod.getClass().getMethods())
        {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
        }
    }
}
