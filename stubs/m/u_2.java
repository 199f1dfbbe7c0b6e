// Stand-in for Compose's CubicBezierEasing (obfuscated name), written from its callers.
package m;

public final class u_2 {
    /**
     * No control point is kept, so there is no curve to apply.
     */
    public u_2(float a, float b, float c) {
    }
}
