// Stand-in for Material3's Surface (obfuscated name): a vertical container in the surface colour and shape,
// holding the content.
package app.ui;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public final class u2_2 {
    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content): mask bit 2
     * leaves shape rectangular, bit 4 the scheme's surface colour, bit 8 the content colour to contentColorFor(colour).
     * border, when given, is the stroke drawable made by resources.PainterKt.border.
     */
    public static void a(u0.o_2 modifier, b1.p0_2 shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, q0.a_2 content, i0.p_2 composer, int changed, int mask) {
        LinearLayout box = new LinearLayout(composer.context());
        box.setOrientation(LinearLayout.VERTICAL);
        // tonalElevation is ignored here, while Material3's Surface tints a surface-coloured
        // background toward primary as it grows.
        long c = (mask & 4) == 0 ? color : c2_2.h(composer).p;
        w.d_2 s = (mask & 2) == 0 && shape instanceof w.d_2 ? (w.d_2) shape : (w.d_2) b1.l0_2.a;
        GradientDrawable background = s.background(box.getContext(), c);
        if (border instanceof GradientDrawable) {
            GradientDrawable stroke = (GradientDrawable) border;
            stroke.setCornerRadii(background.getCornerRadii());
            stroke.setColor(b1.v_2.argb(c));
            background = stroke;
        }
        // The content is not clipped to the shape, unlike Material3's Surface.
        box.setBackground(background);
        box.setElevation(w.b_2.px(box.getContext(), shadowElevation));
        if ((mask & 1) == 0 && modifier != null) modifier.applyTo(box);
        composer.open(box);
        long text = (mask & 8) == 0 ? contentColor : c2_2.contentColorFor(composer, c);
        c2_2.withContentColor(composer, text, () -> content.f(composer, 0));
        composer.close();
    }
}
