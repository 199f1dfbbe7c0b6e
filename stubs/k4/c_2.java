// Stand-in for kotlin.coroutines.Continuation (obfuscated name): the real interface, not generic.
package k4;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
    /** A real continuation as one the obfuscated code can cast to k4.c_2 / k4.Continuation. */
    @SuppressWarnings("unchecked")
    static Continuation of(Object c) {
        if (c == null || c instanceof Continuation) return (Continuation) c;
        return new ContinuationAdapter((kotlin.coroutines.Continuation<Object>) c);
    }
}
