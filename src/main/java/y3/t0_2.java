package y3;

/** The tab swipe's start (e0_2 body 8, kind 0): no neighbour picked yet, nothing dragged. */
public final class t0_2 implements s4.c_2 {
    public final t4.q_2 picked;
    public final i0.d1_2 scrollIndex;
    public final i0.c1_2 scrollOffset;
    public final int kind;

    public t0_2(t4.q_2 picked, i0.d1_2 scrollIndex, i0.c1_2 scrollOffset, int kind) {
        this.picked = picked;
        this.scrollIndex = scrollIndex;
        this.scrollOffset = scrollOffset;
        this.kind = kind;
    }

    @Override
    public Object h(Object startOffset) {
        picked.b = false;
        scrollIndex.h(-1);
        scrollOffset.h(0f);
        return g4.k_2.a;
    }
}
