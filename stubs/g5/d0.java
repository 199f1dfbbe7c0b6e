// Stand-in for kotlinx.coroutines.flow's top-level functions (obfuscated, merged statics).
package g5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class d0 {
    private d0() {
    }

    /** MutableSharedFlow$default(replay, extraBufferCapacity, overflow ordinal, mask): bit 1, 2, 4 default them. */
    public static c0 b(int replay, int extraBufferCapacity, int overflow, int mask) {
        return new c0(SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay,
                (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[overflow]));
    }

    /** first { predicate } */
    @SuppressWarnings("unchecked")
    public static Object k(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }
}
