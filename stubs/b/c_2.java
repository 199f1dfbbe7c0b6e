// Stand-in for R8-outlined throw helpers (obfuscated name): each throws the exception the Kotlin code threw.
package b;

public final class c_2 {
    private c_2() {
    }

    /** error(message): used for "call to 'resume' before 'invoke' with coroutine". */
    public static void u(String message) {
        throw new IllegalStateException(message);
    }

    /** throw IllegalArgumentException(message) */
    public static void t(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A cast that the optimizer proved always fails. */
    public static void c() {
        throw new ClassCastException();
    }
}
