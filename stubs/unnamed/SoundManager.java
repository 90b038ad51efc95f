// Stand-in for Minecraft 1.6.4's SoundManager: there is no sound here.
package unnamed;

public class SoundManager
{
    /** playSoundFX */
    public void a(String name, float volume, float pitch) {}
}
