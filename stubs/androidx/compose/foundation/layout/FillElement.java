// Stand-in for Compose's FillElement (fillMaxWidth/Height/Size), written from its callers: MATCH_PARENT params.
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;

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
    }
}
