// Stand-in for Compose's MutableIntState (obfuscated name): a real MutableIntState; a change recomposes every host.
package i0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class d1_2 implements androidx.compose.runtime.MutableIntState {
    private volatile int value;

    public d1_2(int value) {
        this.value = value;
    }

    public int g() {
        return value;
    }

    public void h(int v) {
        int old = value;
        value = v;
        // No snapshot holds this write back, so unlike Compose every reader sees it at once.
        if (old != v) p_2.invalidateAll();
    }

    @Override
    public int getIntValue() {
        return g();
    }

    @Override
    public void setIntValue(int v) {
        h(v);
    }

    @Override
    public void setValue(Integer v) {
        h(v);
    }

    @Override
    public Integer component1() {
        return value;
    }

    @Override
    public Function1<Integer, Unit> component2() {
        return v -> {
            h(v);
            return Unit.INSTANCE;
        };
    }
}
