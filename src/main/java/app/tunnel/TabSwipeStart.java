package app.tunnel;

/** The tab swipe's start (e0_2 body 8): no neighbour picked yet, nothing dragged. */
public final class TabSwipeStart implements s4.c_2 {
    public final t4.q_2 picked;
    public final i0.d1_2 scrollIndex;
    public final i0.c1_2 scrollOffset;

    public TabSwipeStart(t4.q_2 picked, i0.d1_2 scrollIndex, i0.c1_2 scrollOffset) {
        this.picked = picked;
        this.scrollIndex = scrollIndex;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public Object h(Object startOffset) {
        picked.b = false;
        scrollIndex.h(-1);
        scrollOffset.h(0f);
        return g4.k_2.a;
    }
}
