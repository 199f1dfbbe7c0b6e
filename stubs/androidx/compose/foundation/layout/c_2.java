// Stand-in for Compose's SizeKt (obfuscated member names on the real package): size modifiers as layout params.
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class c_2 {
    /** FillWholeMaxSize */
    public static final FillElement c = new FillElement(true, true);

    /** The view's layout params; new LinearLayout params when it has none. */
    public static ViewGroup.LayoutParams params(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);
        }
        return lp;
    }

    static int px(View view, float dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A fixed width and/or height in dp (NaN leaves that side alone). */
    static u0.o_2 size(u0.o_2 modifier, float width, float height) {
        return modifier.j(new u0.o_2() {
            @Override
            public void applyTo(View view) {
                ViewGroup.LayoutParams p = params(view);
                if (!Float.isNaN(width)) p.width = px(view, width);
                if (!Float.isNaN(height)) p.height = px(view, height);
                view.setLayoutParams(p);
            }
        });
    }

    /** fillMaxWidth(fraction) */
    public static u0.o_2 c(u0.o_2 modifier, float fraction) {
        // The fraction is ignored and the view takes the full width, whereas Compose's
        // fillMaxWidth gives it that fraction of the maximum width.
        return modifier.j(new FillElement(true, false));
    }

    /** size(dp) */
    public static u0.o_2 j(u0.o_2 modifier, float size) {
        return size(modifier, size, size);
    }

    /** width(dp) */
    public static u0.o_2 m(u0.o_2 modifier, float width) {
        return size(modifier, width, Float.NaN);
    }

    /** height(dp) */
    public static u0.o_2 e(u0.o_2 modifier, float height) {
        return size(modifier, Float.NaN, height);
    }
}
