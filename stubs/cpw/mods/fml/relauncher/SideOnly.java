// Stand-in for FML's @SideOnly: client and server code share this JVM, so nothing is stripped.
package cpw.mods.fml.relauncher;

public @interface SideOnly
{
    Side value();
}
