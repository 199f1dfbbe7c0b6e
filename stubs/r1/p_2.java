// Stand-in for Compose's LayoutCoordinates (obfuscated name), written from its callers.
package r1;

public interface p_2 {
    /** localBoundingBoxOf(source, clipBounds): no layout engine here, so an empty rect. */
    default a1.d_2 b(Object sourceCoordinates, boolean clipBounds) {
        return new a1.d_2(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
