// Stand-in for Compose foundation's press handler of clickable (under an app name), written from its caller
// (e0_2.kt:543): a Function3 (press scope, offset, continuation) that hands the press on to FlowStateCollector.
package app.flow;

import androidx.compose.foundation.gestures.PressGestureScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.coroutines.Continuation;

public final class a1_2 implements s4.f_2 {
    private final i5.d_2 scope;
    private final i0.z0_2 state;
    private final q.i_2 source;

    public a1_2(i5.d_2 scope, i0.z0_2 state, q.i_2 source, k4.c_2 completion) {
        this.scope = scope;
        this.state = state;
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object e(Object pressScope, Object offset, Object continuation) {
        return new FlowStateCollector(scope, (MutableState) state, source)
                .invoke((PressGestureScope) pressScope, (Offset) offset, (Continuation) continuation);
    }
}
