// Stand-in for R8-outlined Kotlin throws (obfuscated name).
package m5;

public final class t_2 {
    private t_2() {
    }

    /** An exhaustive when without a matching branch. */
    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** throw IllegalArgumentException(message + value) */
    public static void f(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
