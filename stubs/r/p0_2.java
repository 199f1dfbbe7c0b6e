// Stand-in for Compose's rowMeasurePolicy (obfuscated name).
package r;

public final class p0_2 {
    public static q0_2 a(c_2 horizontalArrangement, u0.g_2 verticalAlignment, i0.p_2 composer, int changed) {
        return new q0_2(horizontalArrangement, verticalAlignment);
    }
}
