// Stand-in for kotlin.jvm.internal.CallableReference (obfuscated name): b is the real NO_RECEIVER.
package t4;

public final class a_2 {
    public static final Object b = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private a_2() {
    }
}
