// Stand-in for kotlin.jvm.functions.Function3 (obfuscated name): e(a, b, c) is invoke.
package s4;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object e(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) {
        // Wraps a Continuation third argument first.
        return e(a, b, c instanceof kotlin.coroutines.Continuation ? k4.c_2.of(c) : c);
    }
}
