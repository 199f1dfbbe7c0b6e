package y3;

/** The tab swipe's cancel (e0_2 body 8, kind 1): the bar forgets the swipe. */
public final class n0_2 implements s4.a_2 {
    public final i0.d1_2 scrollIndex;
    public final int kind;
    public final i0.c1_2 scrollOffset;

    public n0_2(i0.d1_2 scrollIndex, int kind, i0.c1_2 scrollOffset) {
        this.scrollIndex = scrollIndex;
        this.kind = kind;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public Object b() {
        scrollIndex.h(-1);
        scrollOffset.h(0f);
        return g4.k_2.a;
    }
}
