// Stand-in for Compose's SnapshotMutableState (obfuscated name): also a real MutableState; a change recomposes
// every host.
package i0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class g1_2 implements z0_2, androidx.compose.runtime.MutableState<Object> {
    private volatile Object value;

    public g1_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object v) {
        Object old = value;
        value = v;
        // Change is judged by equals alone, and no snapshot isolates the write as Compose's state
        // would.
        if (!java.util.Objects.equals(old, v)) p_2.invalidateAll();
    }

    @Override
    public Object component1() {
        return value;
    }

    @Override
    public Function1<Object, Unit> component2() {
        return v -> {
            setValue(v);
            return Unit.INSTANCE;
        };
    }
}
