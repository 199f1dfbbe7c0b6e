// Stand-in for Material3's Surface under a shortened name: the same Surface as app.ui.u2_2.
package components;

public final class SurfaceKt {
    public static void Surface(u0.o_2 modifier, b1.p0_2 shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, q0.a_2 content, runtime.Composer composer, int changed, int mask) {
        app.ui.u2_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                (i0.p_2) composer, changed, mask);
    }
}
