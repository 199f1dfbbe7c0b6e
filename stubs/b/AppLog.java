// Stand-in for the same outlined throw helper as b.c_2.u, under a second name (Kotlin callers).
package b;

public final class AppLog {
    private AppLog() {
    }

    /** Throws IllegalStateException(message), as Kotlin's coroutine bodies do on resume before invoke. */
    public static void error(String message) {
        c_2.u(message);
    }
}
