// Stand-in for Compose's Color (obfuscated name): a packed long, the sRGB ARGB in the high 32 bits; 16 is Unspecified.
package b1;

public final class v_2 {
    /** Black */
    public static final long b = ColorKt.Color(0xFF000000L);
    /** Gray */
    public static final long c = ColorKt.Color(0xFF888888L);
    /** Transparent */
    public static final long g = ColorKt.Color(0x00000000L);
    /** White */
    public static final long h = ColorKt.Color(0xFFFFFFFFL);

    /** The boxed value. */
    public final long a;

    public v_2(long value) {
        this.a = value;
    }

    /** copy(alpha) */
    public static long b(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ColorKt.Color(((long) a << 24) | (argb(color) & 0xFFFFFFL));
    }

    /** equals */
    public static boolean c(long x, long y) {
        return x == y;
    }

    /** toString */
    public static String i(long color) {
        return "Color(#" + String.format("%08X", argb(color)) + ")";
    }

    /** The Android colour int of a packed colour. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** Whether a colour was given (not Unspecified). */
    public static boolean given(long color) {
        return color != 16L;
    }
}
