// Stand-in for R8 outlines (obfuscated name): string concatenation, data-class hash steps, and Compose's
// "remember the composite key hash and write it to the node".
package a0;

public final class e_2 {
    private e_2() {
    }

    public static String h(String a, int b, String c) {
        return a + b + c;
    }

    /** (hash + value.hashCode()) * factor */
    public static int f(int hash, Object value, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** (hash + Long.hashCode(value)) * factor */
    public static int e(int hash, long value, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** updateRememberedValue(hash); apply(hash, SetCompositeKeyHash) */
    public static void o(int hash, i0.p_2 composer, int keyHash, t1.h_2 setter) {
        composer.e0(hash);
        i0.d_2.O(composer, keyHash, setter);
    }
}
