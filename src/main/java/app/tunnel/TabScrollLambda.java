/*
 * On a tab click, gives haptic feedback, clears the swipe state and selects the tab whose id it
 * receives; the id must be an Integer.
 */
package app.tunnel;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** The bar's click (mode 0, the only one used): opens the page of the tab's id and ends any swipe in progress. */
public final class TabScrollLambda implements s4.c_2 {
    public final View view;
    public final i0.d1_2 selectedIndex;
    public final i0.d1_2 scrollIndex;
    public final i0.c1_2 scrollOffset;
    public final int mode;

    public TabScrollLambda(View view, i0.d1_2 selectedIndex, i0.d1_2 scrollIndex, i0.c1_2 scrollOffset, int mode) {
        this.view = view;
        this.selectedIndex = selectedIndex;
        this.scrollIndex = scrollIndex;
        this.scrollOffset = scrollOffset;
        this.mode = mode;
    }

    @Override
    public Object h(Object id) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        // -1 and 0 are the no-swipe values that TabSwipeCancel also sets, and they are cleared
        // before the new tab is selected.
        scrollIndex.h(-1);
        scrollOffset.h(0f);
        selectedIndex.h((Integer) id);
        return g4.k_2.a;
    }
}
