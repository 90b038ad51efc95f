// Stand-in for LWJGL's GL11: the renderer is not here, so the GL calls do nothing.
package org.lwjgl.opengl;

public class GL11
{
    public static final int GL_LIGHTING = 2896;
    public static final int GL_DEPTH_TEST = 2929;

    public static void glColor4f(float red, float green, float blue, float alpha) {}
    public static void glScalef(float x, float y, float z) {}
    public static void glEnable(int cap) {}
    public static void glDisable(int cap) {}
}
