// Stand-in for Compose's ColorKt (shortened name): Color(argb) packs an ARGB value.
package b1;

public final class ColorKt {
    public static long Color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
