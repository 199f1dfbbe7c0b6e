// Stand-in for Compose's Arrangement.Horizontal/Vertical (obfuscated name): the space between children in dp.
package r;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public class c_2 {
    public final float spacing;

    public c_2(float spacing) {
        this.spacing = spacing;
    }

    /** Puts the spacing between the children as an empty divider. */
    void applyTo(LinearLayout layout) {
        if (spacing <= 0) return;
        int px = (int) (spacing * layout.getResources().getDisplayMetrics().density + 0.5f);
        GradientDrawable gap = new GradientDrawable();
        gap.setSize(px, px);
        gap.setColor(0);
        // Any divider the layout had is replaced, so the gap is drawn rather than measured space
        // as Compose's Arrangement places it.
        layout.setDividerDrawable(gap);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }
}
