// Stand-in for Compose's Int.sp under a shortened name: a TextUnit with type 1 (sp) in the high bits.
package resources;

public final class DimensionKt {
    public static long sp(int value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
