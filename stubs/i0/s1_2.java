// Stand-in for Compose's Recomposer (obfuscated name): only the fields its merged coroutine code touches; the
// renderer recomposes through i0.p_2 instead.
package i0;

public final class s1_2 {
    /** the running recomposers (a persistent set o0.b_2) */
    public static final g5.n0_2 v = new g5.n0_2(new o0.b_2(p0.b_2.a, p0.b_2.a, new n0.c_2()));

    /** lock */
    public final Object b_3 = new Object();
    /** runnerJob */
    public d5.c1_2 c;
    /** closeCause */
    public Throwable d;
    /** state */
    public final g5.n0_2 r = new g5.n0_2(p1_2.Inactive);
    /** recomposerInfo */
    public final Object u = new Object();

    /** deriveStateLocked */
    public Object t() {
        // This is always null here; Compose's deriveStateLocked returns a continuation to resume
        // when work is pending.
        return null;
    }

    /** knownCompositions */
    public java.util.List w() {
        return java.util.Collections.emptyList();
    }
}
