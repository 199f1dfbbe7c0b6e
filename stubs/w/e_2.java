// Stand-in for Compose's RoundedCornerShapeKt (obfuscated name): CircleShape and RoundedCornerShape(dp).
package w;

/**
 * CircleShape: fixed radius, not Compose's 50 percent.
 */
public final class e_2 {
    /** CircleShape: corners large enough to round the whole side. */
    public static final d_2 a = new d_2(new b_2(10000f));

    /** RoundedCornerShape(dp) */
    public static d_2 a(int dp) {
        return new d_2(new b_2(dp));
    }
}
