// Stand-in for Compose's Color under a shortened name: copy(alpha) as b1.v_2.b.
package graphics;

public final class Color {
    public static long copy(float alpha, long color) {
        return b1.v_2.b(alpha, color);
    }
}
