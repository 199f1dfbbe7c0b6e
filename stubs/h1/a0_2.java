// Stand-in for Compose's PathNode.RelativeVerticalTo (obfuscated name).
package h1;

public final class a0_2 {
    public final float a;

    public a0_2(float dy) {
        this.a = dy;
    }
}
