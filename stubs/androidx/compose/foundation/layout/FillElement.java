// Stand-in for Compose's FillElement (fillMaxWidth/Height/Size), written from its callers: MATCH_PARENT params;
// in a column the height is the room left.
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class FillElement implements u0.o_2 {
    private final boolean width;
    private final boolean height;

    FillElement(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void applyTo(View view) {
        ViewGroup.LayoutParams p = c_2.params(view);
        if (width) p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (height) p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(p);
        inColumn(view);
    }

    /** A fill-height child of a column takes the room that is left (height 0, weight 1), as Compose measures it. */
    public static void inColumn(View view) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (view.getParent() instanceof LinearLayout && p instanceof LinearLayout.LayoutParams
                && ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.VERTICAL
                && p.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            p.height = 0;
            ((LinearLayout.LayoutParams) p).weight = 1f;
            view.setLayoutParams(p);
        }
    }
}
