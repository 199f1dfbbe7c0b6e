// Stand-in for Compose's painterResource and BorderStroke under a shortened name: a painter is its drawable id,
// a border a stroked drawable that the Surface fills.
package resources;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;

public final class PainterKt {
    public static Object painterResource(int id, runtime.Composer composer) {
        return id;
    }

    /** BorderStroke(width dp, color) */
    public static GradientDrawable border(int widthDp, long color) {
        GradientDrawable d = new GradientDrawable();
        // The dp width is converted with the system density rather than the composition's, while
        // Compose's BorderStroke keeps dp until drawing.
        d.setStroke(Math.round(widthDp * Resources.getSystem().getDisplayMetrics().density), b1.v_2.argb(color));
        return d;
    }
}
