// Stand-in for kotlinx.coroutines.flow.FlowCollector (obfuscated name): the real interface; a(value, cont) is emit.
package g5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface f_2 extends FlowCollector<Object> {
    Object a(Object value, k4.c_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return a(value, k4.c_2.of(continuation));
    }

    /** A real collector as a g5.f_2. */
    @SuppressWarnings("unchecked")
    static f_2 of(FlowCollector<?> collector) {
        return collector == null || collector instanceof f_2 ? (f_2) collector
                : (v, k) -> ((FlowCollector<Object>) collector).emit(v, k);
    }
}
