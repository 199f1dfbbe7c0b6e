// Stand-in for Compose's geometry Rect (obfuscated name), written from its callers.
package a1;

public final class d_2 {
    public final float a_3; // left
    public final float b;   // top
    public final float c;   // right
    public final float d;   // bottom

    public d_2(float left, float top, float right, float bottom) {
        this.a_3 = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
