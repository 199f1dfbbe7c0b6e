// Stand-in for Compose foundation's Modifier.background (obfuscated member name on the real package), written from
// its callers: the view gets the colour, with rounded corners when the shape is a RoundedCornerShape.
package androidx.compose.foundation;

import android.view.View;

public final class a_2 {
    private a_2() {
    }

    /** Modifier.background(color, shape) */
    public static u0.o_2 a(u0.o_2 modifier, long color, b1.p0_2 shape) {
        return modifier.j(new u0.o_2() {
            @Override
            public void applyTo(View view) {
                if (shape instanceof w.d_2) view.setBackground(((w.d_2) shape).background(view.getContext(), color));
                else view.setBackgroundColor(b1.v_2.argb(color));
            }
        });
    }
}
