// Stand-in for Compose's PathNode.MoveTo (obfuscated name).
package h1;

public final class o_2 {
    public final float a;
    public final float b;

    public o_2(float x, float y) {
        this.a = x;
        this.b = y;
    }
}
