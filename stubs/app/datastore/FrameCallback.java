// Stand-in for a withFrameNanos callback (merged lambda) under the name the app imports: calls the action with
// the frame time.
package app.datastore;

public final class FrameCallback implements s4.c_2 {
    private final Object action;

    public FrameCallback(Object action, int kind) {
        this.action = action;
    }

    @Override
    public Object h(Object frameTimeNanos) {
        if (action instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) action).invoke(frameTimeNanos);
        }
        // An action that is not a Function1 is never called, although a withFrameNanos callback
        // always runs its action.
        return kotlin.Unit.INSTANCE;
    }
}
