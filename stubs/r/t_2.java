// Stand-in for Compose's columnMeasurePolicy (obfuscated name).
package r;

public final class t_2 {
    public static v_2 a(c_2 verticalArrangement, u0.g_2 horizontalAlignment, i0.p_2 composer, int changed) {
        return new v_2(verticalArrangement, horizontalAlignment);
    }
}
