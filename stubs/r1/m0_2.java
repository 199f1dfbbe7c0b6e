// Stand-in for Compose's Placeable.PlacementScope (obfuscated name), written from its callers. Views are laid out
// by their containers here, so placing does nothing.
package r1;

public abstract class m0_2 {
    /** place(placeable, IntOffset) */
    public static void e(m0_2 scope, n0_2 placeable, long position) {
    }

    /** placeRelative(placeable, x, y) */
    public static void f(m0_2 scope, n0_2 placeable, int x, int y) {
    }
}
