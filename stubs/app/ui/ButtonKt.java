// Stand-in for Material3's Text under a shortened name (app.ui.ButtonKt): the same Text as app.ui.b3_2.
package app.ui;

public final class ButtonKt {
    public static void Text(String text, u0.o_2 modifier, long color, long fontSize, h2.k_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, c2.l0_2 style, runtime.Composer composer, int changed, int changed1,
            int mask) {
        b3_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, (i0.p_2) composer, changed, changed1, mask);
    }
}
