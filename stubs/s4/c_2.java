// Stand-in for kotlin.jvm.functions.Function1 (obfuscated name): h(a) is invoke; a real continuation
// passed by real code (suspend () -> T) is adapted to k4.c_2.
package s4;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object h(Object a);

    @Override
    default Object invoke(Object a) {
        // Continuation arguments get wrapped, unlike Function1.
        return h(a instanceof kotlin.coroutines.Continuation ? k4.c_2.of(a) : a);
    }
}
