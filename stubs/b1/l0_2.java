// Stand-in for Compose graphics' merged top-level members (obfuscated name): RectangleShape, Path(), Color(argb),
// IntRect.toAndroidRect.
package b1;

public final class l0_2 {
    /** RectangleShape */
    public static final p0_2 a = new w.d_2(new w.b_2(0f));

    /** Path() */
    public static k_2 h() {
        return new k_2(new android.graphics.Path());
    }

    /** Color(argb) */
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    /** IntRect.toAndroidRect */
    public static android.graphics.Rect u(o2.i_2 r) {
        return new android.graphics.Rect(r.a, r.b, r.c, r.d);
    }
}
