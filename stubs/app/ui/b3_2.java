// Stand-in for Material3's Text (obfuscated name): a TextView showing the string, with the colour, size, weight
// and line limit given directly or through the style; with no colour, the content colour (LocalContentColor).
package app.ui;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public final class b3_2 {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, style): a set bit of mask means that argument was left at its default
     * (0x4 color, 0x8 fontSize, 0x20 fontWeight, 0x800 overflow, 0x2000 maxLines, 0x10000 style).
     */
    public static void b(String text, u0.o_2 modifier, long color, long fontSize, h2.k_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, c2.l0_2 style, i0.p_2 composer, int changed, int changed1, int mask) {
        TextView view = new TextView(composer.context());
        view.setText(text);
        // A defaulted style gives no style at all here, where Material3's Text reads
        // LocalTextStyle.current.
        c2.l0_2 s = (mask & 0x10000) == 0 ? style : null;
        long c = (mask & 4) == 0 ? color : 16L;
        if (!b1.v_2.given(c) && s != null) c = s.color;
        view.setTextColor(b1.v_2.argb(b1.v_2.given(c) ? c : c2_2.contentColor(composer)));
        float sp = (mask & 8) == 0 ? c2.l0_2.sp(fontSize) : 0f;
        if (sp == 0f && s != null) sp = s.fontSize;
        if (sp > 0f) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        h2.k_2 weight = (mask & 0x20) == 0 ? fontWeight : null;
        if (weight == null && s != null) weight = s.fontWeight;
        if (weight != null) view.setTypeface(Typeface.create(Typeface.DEFAULT, weight.a, false));
        // fontFamily, letterSpacing, textAlign, lineHeight, softWrap and minLines are never
        // applied, though Material3's Text lays them out.
        if ((mask & 0x2000) == 0 && maxLines > 0) view.setMaxLines(maxLines);
        if ((mask & 0x800) == 0 && overflow == 2) view.setEllipsize(TextUtils.TruncateAt.END);
        if (modifier != null) modifier.applyTo(view);
        composer.emit(view);
    }
}
