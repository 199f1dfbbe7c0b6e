// Stand-in for kotlinx.coroutines.flow.Flow (obfuscated name): the real interface; o(collector, cont) is collect.
package g5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface e_2 extends Flow<Object> {
    Object o(f_2 collector, k4.c_2 continuation);

    @Override
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return o(f_2.of(collector), k4.c_2.of(continuation));
    }

    /** A real flow as a g5.e_2. */
    @SuppressWarnings("unchecked")
    static e_2 of(Flow<?> flow) {
        return flow instanceof e_2 ? (e_2) flow : (c, k) -> flow.collect((FlowCollector) c, k);
    }
}
