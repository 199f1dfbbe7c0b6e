// Stand-in for Material3's Icon under a shortened name (app.ui.IconButtonKt): the same Icon as f0.z0_2.
package app.ui;

public final class IconButtonKt {
    public static void Icon(h1.f_2 imageVector, String contentDescription, u0.o_2 modifier, long tint,
            runtime.Composer composer, int changed, int mask) {
        f0.z0_2.b(imageVector, contentDescription, modifier, tint, (i0.p_2) composer, changed, mask);
    }
}
