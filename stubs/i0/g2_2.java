// Stand-in for snapshotFlow's producer block (obfuscated name): emits the value the block reads (once: the
// renderer has no snapshot observers to report later changes).
package i0;

public final class g2_2 extends m4.i_2 implements s4.e_2 {
    private final Object block;
    private Object collector;
    private int label;

    public g2_2(Object block, k4.c_2 completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public Object f(Object collector, Object completion) {
        return ((g2_2) m(collector, (k4.c_2) completion)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public k4.c_2 m(Object value, k4.c_2 completion) {
        g2_2 run = new g2_2(block, completion);
        run.collector = value;
        return run;
    }

    @Override
    public Object q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object value = ((kotlin.jvm.functions.Function0) block).invoke();
            Object r = ((kotlinx.coroutines.flow.FlowCollector) collector).emit(value, this);
            if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return r;
        }
        return kotlin.Unit.INSTANCE;
    }
}
