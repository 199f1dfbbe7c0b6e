// Stand-in for Compose's MutableFloatState (obfuscated name): a real MutableFloatState; a change recomposes every host.
package i0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class c1_2 implements androidx.compose.runtime.MutableFloatState {
    private volatile float value;

    public c1_2(float value) {
        this.value = value;
    }

    public float g() {
        return value;
    }

    public void h(float v) {
        float old = value;
        value = v;
        // No snapshot records the write, so unlike Compose the new value is seen everywhere at
        // once.
        if (old != v) p_2.invalidateAll();
    }

    @Override
    public float getFloatValue() {
        return g();
    }

    @Override
    public void setFloatValue(float v) {
        h(v);
    }

    @Override
    public void setValue(Float v) {
        h(v);
    }

    @Override
    public Float component1() {
        return value;
    }

    @Override
    public Function1<Float, Unit> component2() {
        return v -> {
            h(v);
            return Unit.INSTANCE;
        };
    }
}
