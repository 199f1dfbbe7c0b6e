package app.tunnel;

/** The update download's progress callback: each fraction (0..1) goes into the float state. */
public final class UpdateDownloadProgress implements s4.c_2 {
    public final i0.c1_2 state;

    public UpdateDownloadProgress(i0.c1_2 state) {
        this.state = state;
    }

    @Override
    public Object h(Object fraction) {
        state.h(((Number) fraction).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
