// Stand-in for Material3's Icon (obfuscated name): an ImageView with a plain coloured placeholder (no path drawing).
package f0;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class z0_2 {
    /** Icon(imageVector, contentDescription, modifier, tint): mask bit 8 means no tint was given (the content colour). */
    public static void b(h1.f_2 imageVector, String contentDescription, u0.o_2 modifier, long tint,
            i0.p_2 composer, int changed, int mask) {
        ImageView view = new ImageView(composer.context());
        long color = (mask & 8) == 0 && b1.v_2.given(tint) ? tint : app.ui.c2_2.contentColor(composer);
        // A solid block of the tint colour is shown, while Compose's Icon draws the vector's paths
        // in that tint.
        view.setImageDrawable(new ColorDrawable(b1.v_2.argb(color)));
        view.setContentDescription(contentDescription);
        int size = Math.round(w.b_2.px(view.getContext(), 24));
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        if (modifier != null) modifier.applyTo(view);
        composer.emit(view);
    }
}
