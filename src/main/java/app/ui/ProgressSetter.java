package app.ui;

/** Function0 lambdas merged by kind; kind 1 reads a progress state (LoadingProgressContent's bar). */
public final class ProgressSetter implements s4.a_2 {
    public final int kind;
    public final i0.i2_2 state;

    public ProgressSetter(int kind, i0.i2_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object b() {
        return state.getValue();
    }
}
