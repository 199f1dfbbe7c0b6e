// Stand-in for Material3's ButtonDefaults (obfuscated name): ContentPadding and buttonColors.
package f0;

public final class d_2 {
    /** ContentPadding */
    public static final r.k0_2 a = new r.k0_2(24f, 8f, 24f, 8f);

    /** buttonColors(containerColor, contentColor): mask bits 1 and 2 take the scheme's primary / onPrimary. */
    public static c_2 a(long containerColor, long contentColor, i0.p_2 composer, int mask) {
        h0_2 scheme = (h0_2) composer.k(j0_2.a);
        // No disabled colours here, unlike Material3's ButtonColors.
        return new c_2((mask & 1) != 0 ? scheme.a : containerColor, (mask & 2) != 0 ? scheme.b : contentColor);
    }
}
