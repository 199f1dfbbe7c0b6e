// Stand-in for Compose's Image under a shortened name: an ImageView showing the painter (a drawable resource id
// from resources.PainterKt).
package image;

import android.widget.ImageView;

public final class ImageKt {
    public static void Image(Object painter, u0.o_2 modifier, Object contentDescription, Object alignment, float alpha,
            runtime.Composer composer, int changed, int mask) {
        i0.p_2 c = (i0.p_2) composer;
        ImageView view = new ImageView(c.context());
        // Alignment, alpha and contentDescription are ignored, and Compose's Image uses them.
        if (painter instanceof Integer) view.setImageResource((Integer) painter);
        if (modifier != null) modifier.applyTo(view);
        c.emit(view);
    }
}
