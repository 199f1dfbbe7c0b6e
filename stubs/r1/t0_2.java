// Stand-in for Compose's LayoutCoordinates helpers (obfuscated name), written from its callers.
package r1;

public final class t0_2 {
    private static final p_2 ROOT = new p_2() {
    };

    /** findRootCoordinates */
    public static p_2 f(Object coordinates) {
        // Every argument gets the same root, whose bounding boxes are all empty.
        return ROOT;
    }
}
