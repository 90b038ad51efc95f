// Stand-in for Minecraft 1.6.4's Icon (run-time name ms): minU, maxU, minV, maxV.
package unnamed;

public interface ms
{
    float c();
    float d();
    float e();
    float f();
}
