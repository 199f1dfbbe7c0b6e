// Stand-in for Compose's node helpers (observeReads, findNearestAncestor, requireLayoutCoordinates; obfuscated
// name). The renderer has no node tree: reads are run once, there are no ancestors.
package t1;

public final class f_2 {
    /** observeReads(node, block) */
    public static void p(Object node, Object block) {
        if (block instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) block).invoke();
    }

    /** findNearestAncestor(node, traverseKey) */
    public static Object i(Object node, Object key) {
        return null;
    }

    /** requireLayoutCoordinates(node) */
    public static z0_2 r(Object node) {
        // Null here, unlike requireLayoutCoordinates, which returns coordinates or throws.
        return null;
    }
}
