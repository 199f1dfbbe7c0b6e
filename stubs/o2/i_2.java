// Stand-in for Compose's IntRect (obfuscated name), written from its callers.
package o2;

public final class i_2 {
    public final int a; // left
    public final int b; // top
    public final int c; // right
    public final int d; // bottom

    public i_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
