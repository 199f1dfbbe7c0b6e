// Stand-in for Compose's TextLayoutResultProxy (obfuscated name).
package x;

public final class g1_2 {
    public final c2.TextLayoutResult a;

    public g1_2(c2.TextLayoutResult value) {
        this.a = value;
    }
}
