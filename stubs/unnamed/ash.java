// Stand-in for Minecraft 1.6.4's IHopper (run-time name ash): an inventory with a place in a world.
package unnamed;

public interface ash extends mo
{
    /** getWorldObj */
    abw az();
    /** x, y and z as doubles */
    double aA();
    double aB();
    double aC();
}
