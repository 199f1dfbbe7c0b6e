// Stand-in for Compose's CornerSize (obfuscated name), in dp.
package w;

public final class b_2 {
    public final float a;

    public b_2(float dp) {
        this.a = dp;
    }

    /** dp to pixels for a context. */
    public static float px(android.content.Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
