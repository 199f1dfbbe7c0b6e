// Stand-in for Compose's Box helpers (maybeCachedBoxMeasurePolicy, an empty Box; obfuscated name).
package r;

import android.view.View;

public final class p_2 {
    /** maybeCachedBoxMeasurePolicy: a box is a vertical LinearLayout with the alignment as gravity. */
    public static r1.f0_2 e(u0.g_2 alignment, boolean propagateMinConstraints) {
        // Children stack one below another here, while Compose's Box draws them over each other,
        // and propagateMinConstraints is ignored.
        return new v_2(null, alignment);
    }

    /** Box(modifier) with no content. */
    public static void a(u0.o_2 modifier, i0.p_2 composer, int changed) {
        View view = new View(composer.context());
        modifier.applyTo(view);
        composer.emit(view);
    }
}
