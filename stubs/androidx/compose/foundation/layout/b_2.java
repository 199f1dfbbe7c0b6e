// Stand-in for Compose's PaddingKt (obfuscated member names on the real package): padding added to the view's.
package androidx.compose.foundation.layout;

import android.view.View;

public final class b_2 {
    static u0.o_2 pad(u0.o_2 modifier, float start, float top, float end, float bottom) {
        return modifier.j(new u0.o_2() {
            @Override
            public void applyTo(View v) {
                // The padding becomes the view's own inner padding, so a background on the same
                // view always covers it, whatever the modifier order. In Compose, padding placed
                // before background leaves that space uncoloured.
                v.setPaddingRelative(v.getPaddingStart() + c_2.px(v, start), v.getPaddingTop() + c_2.px(v, top),
                        v.getPaddingEnd() + c_2.px(v, end), v.getPaddingBottom() + c_2.px(v, bottom));
            }
        });
    }

    /** padding(all) */
    public static u0.o_2 h(u0.o_2 modifier, float all) {
        return pad(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical) */
    public static u0.o_2 i(u0.o_2 modifier, float horizontal, float vertical) {
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical): a mask bit leaves that value at 0. */
    public static u0.o_2 j(u0.o_2 modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) horizontal = 0;
        if ((mask & 2) != 0) vertical = 0;
        return i(modifier, horizontal, vertical);
    }

    /** padding$default(start, top, end, bottom) */
    public static u0.o_2 k(u0.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) start = 0;
        if ((mask & 2) != 0) top = 0;
        if ((mask & 4) != 0) end = 0;
        if ((mask & 8) != 0) bottom = 0;
        return pad(modifier, start, top, end, bottom);
    }

    /** padding(PaddingValues) */
    public static u0.o_2 g(u0.o_2 modifier, r.k0_2 padding) {
        return pad(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    /** PaddingValues(all) */
    public static r.k0_2 d(float all) {
        return new r.k0_2(all, all, all, all);
    }

    /** calculateStartPadding */
    public static float e(r.k0_2 padding, Object layoutDirection) {
        return padding.start;
    }
}
