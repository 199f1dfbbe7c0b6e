// Stand-in for Compose's Size helpers (obfuscated name), written from its callers. A size is packed in a long:
// the width's float bits high, the height's low.
package a1;

public final class f_2 {
    /** height */
    public static float b(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }

    /** width */
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }
}
