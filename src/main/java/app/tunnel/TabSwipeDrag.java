/*
 * Tracks a horizontal drag between tabs through shared state. picked.b marks that a target has
 * been chosen, scrollIndex holds that target, and each move adds to scrollOffset.
 */
package app.tunnel;

import android.content.res.Resources;

import androidx.compose.ui.geometry.Offset;

import java.util.List;

/**
 * The tab swipe's drag (e0_2 body 8): the first move picks the neighbour of the open tab in its direction
 * (a swipe to the left goes to the next tab) as scrollIndex; scrollOffset is how far, as a share of the screen
 * width, the swipe has gone towards it.
 */
public final class TabSwipeDrag implements s4.e_2 {
    public final t4.q_2 picked;
    public final List items;
    public final i0.d1_2 scrollIndex;
    public final i0.c1_2 scrollOffset;
    public final i0.d1_2 selectedIndex;
    private int direction;

    public TabSwipeDrag(t4.q_2 picked, List items, i0.d1_2 scrollIndex, i0.c1_2 scrollOffset, i0.d1_2 selectedIndex) {
        this.picked = picked;
        this.items = items;
        this.scrollIndex = scrollIndex;
        this.scrollOffset = scrollOffset;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object f(Object change, Object dragAmount) {
        float dx = ((Offset) dragAmount).x;
        if (!picked.b && dx != 0f) {
            picked.b = true;
            // The direction is fixed at the first nonzero move; later moves the other way shrink
            // the offset rather than change the target.
            direction = dx < 0 ? 1 : -1;
            int open = -1;
            for (int i = 0; i < items.size(); i++) {
                // The last item whose id matches wins; if none does, the target is -1. At the
                // first tab, a rightward swipe also gives -1.
                if (((NavItem) items.get(i)).id == selectedIndex.g()) open = i;
            }
            scrollIndex.h(open < 0 ? -1 : open + direction);
        }
        float width = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Example: with a width of 1080, direction 1 and dx -54, the offset grows by 0.05; the
        // clamp keeps it within 0 to 1.
        float moved = scrollOffset.g() - direction * dx / width;
        scrollOffset.h(Math.max(0f, Math.min(1f, moved)));
        return g4.k_2.a;
    }
}
