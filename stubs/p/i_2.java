// Stand-in for Compose's ContentInViewNode (obfuscated name), written from its callers.
package p;

public class i_2 {
    /** calculateScrollDelta: nothing is ever out of view here, so no scroll is needed. */
    public static float E0(i_2 node, d_2 spec) {
        return 0.0f;
    }
}
