// Stand-in for Minecraft 1.6.4's TextureAtlasSprite (run-time name bil): there are no textures here.
package unnamed;

public class bil implements ms
{
    public bil(String name) {}

    public float c() { return 0F; }
    public float d() { return 0F; }
    public float e() { return 0F; }
    public float f() { return 0F; }
}
