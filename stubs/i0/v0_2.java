// Stand-in for a withFrameNanos callback lambda (obfuscated name): calls the wrapped action with the frame time.
package i0;

public final class v0_2 implements s4.c_2 {
    private final Object action;

    public v0_2(Object action, int kind) {
        this.action = action;
    }

    @Override
    public Object h(Object frameTimeNanos) {
        if (action instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1) action).invoke(frameTimeNanos);
        if (action instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0) action).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
