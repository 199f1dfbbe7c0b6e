// Stand-in for Kotlin's NoWhenBranchMatched throw under a shortened name.
package errors;

public final class ErrorKt {
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
