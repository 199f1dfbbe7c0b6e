// Stand-in for Compose's TextRange (obfuscated name): start in the high 32 bits, end in the low ones.
package c2;

public final class k0_2 {
    /** max */
    public static int d(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
