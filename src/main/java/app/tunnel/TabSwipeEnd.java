package app.tunnel;

import java.util.List;

/**
 * The tab swipe's end (e0_2 body 8): LaunchLambda mode 3 for the tab host's int and float states. It opens the
 * tab that the swipe went at least halfway to (page 3, the log, also clears its unseen count), then forgets the
 * swipe. LaunchLambda's own branch takes these states as i0.z0_2, which the stand-in int and float states are not.
 */
public final class TabSwipeEnd implements s4.a_2 {
    public final List items;
    public final i0.d1_2 scrollIndex;
    public final i0.c1_2 scrollOffset;
    public final i0.d1_2 selectedIndex;

    public TabSwipeEnd(List items, i0.d1_2 scrollIndex, i0.c1_2 scrollOffset, i0.d1_2 selectedIndex) {
        this.items = items;
        this.scrollIndex = scrollIndex;
        this.scrollOffset = scrollOffset;
        this.selectedIndex = selectedIndex;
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
