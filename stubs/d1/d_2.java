// Stand-in for Compose's DrawScope (obfuscated name), written from its callers. There is no drawing engine: the
// draw calls do nothing.
package d1;

public interface d_2 {
    /** size, packed as in a1.f_2 */
    long d();

    /** drawRect$default(scope, color, topLeft, size, mask) */
    static void q0(d_2 scope, long color, long topLeft, long size, int mask) {
    }

    /** drawLine$default(scope, color, start, end, strokeWidth, cap, mask) */
    static void w(d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
    }

    /** drawCircle$default(scope, color, radius, center, style, mask) */
    static void P(d_2 scope, long color, float radius, long center, Object style, int mask) {
    }
}
