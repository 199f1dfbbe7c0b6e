// Stand-in for kotlin.jvm.functions.Function2 (obfuscated name): f(a, b) is invoke. When real code calls a
// suspend lambda, the real scope (or flow collector) and continuation are adapted
// (d5.b0_2, g5.f_2, k4.c_2).
package s4;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        if (b instanceof kotlin.coroutines.Continuation) {
            // With a Continuation, both arguments get wrapped.
            return f(m4.i_2.receiver(a), k4.c_2.of(b));
        }
        return f(a, b);
    }
}
