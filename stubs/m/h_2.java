// Stand-in for an R8 enum-unboxing helper (obfuscated name), written from its callers.
package m;

public final class h_2 {
    /** ordinal of an unboxed enum value (R8 stores ordinal + 1) */
    public static int b(int value) {
        return value - 1;
    }
}
