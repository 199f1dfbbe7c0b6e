// Stand-in for Compose's Arrangement.spacedBy(dp) (obfuscated name).
package r;

public final class h_2 extends f_2 {
    public h_2(float spacing) {
        super(spacing);
    }
}
