// Stand-in for Compose's snapshot globals (lock, apply observers, advanceGlobalSnapshot; obfuscated name); the
// renderer has no snapshot system, so they only hold what Recomposer code writes.
package s0;

public final class o_2 {
    public static final Object a = new Object();
    public static final Object b = a;
    /** applyObservers */
    public static Object g = java.util.Collections.emptyList();

    /** advanceGlobalSnapshot(block) */
    public static void f(Object block) {}
}
