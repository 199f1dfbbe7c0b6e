/*
 * Clears the swipe target to -1 and its offset to 0, the same reset a tab click makes, and leaves
 * the selected tab alone.
 */
package app.tunnel;

/** The tab swipe's cancel (e0_2 body 8): the bar forgets the swipe. */
public final class TabSwipeCancel implements s4.a_2 {
    public final i0.d1_2 scrollIndex;
    public final i0.c1_2 scrollOffset;

    public TabSwipeCancel(i0.d1_2 scrollIndex, i0.c1_2 scrollOffset) {
        this.scrollIndex = scrollIndex;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public Object b() {
        scrollIndex.h(-1);
        scrollOffset.h(0f);
        return g4.k_2.a;
    }
}
