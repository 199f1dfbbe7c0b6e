package app.ui.settings;

import java.util.List;

import app.tunnel.AppState;
import app.tunnel.NavItem;

/**
 * The tab swipe's end (e0_2 body 8): LaunchLambda mode 3 for the tab host's int and float states. It opens the
 * tab that the swipe went at least halfway to (page 3, the log, also clears its unseen count), then forgets the
 * swipe. LaunchLambda's own branch takes these states as i0.z0_2, which the stand-in int and float states are not.
 */
public final class n1_2 implements s4.a_2 {
    public final List items;
    public final i0.d1_2 scrollIndex;
    public final i0.c1_2 scrollOffset;
    public final i0.d1_2 selectedIndex;
    public final int mode;

    public n1_2(List items, i0.d1_2 scrollIndex, i0.c1_2 scrollOffset, i0.d1_2 selectedIndex, int mode) {
        this.items = items;
        this.scrollIndex = scrollIndex;
        this.scrollOffset = scrollOffset;
        this.selectedIndex = selectedIndex;
        this.mode = mode;
    }

    @Override
    public Object b() {
        int i = scrollIndex.g();
        if (i >= 0 && i < items.size() && scrollOffset.g() >= 0.5F) {
            selectedIndex.h(((NavItem) items.get(i)).id);
            if (selectedIndex.g() == 3) {
                AppState.unseenCount.i(null, 0);
            }
        }
        scrollIndex.h(-1);
        scrollOffset.h(0.0F);
        return g4.k_2.a;
    }
}
