package a4;

/** A merged lambda; kind 7 is the download's progress callback: each fraction (0..1) goes into the float state. */
public final class l_2 implements s4.c_2 {
    public final int kind;
    public final i0.c1_2 state;

    public l_2(int kind, i0.c1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object h(Object fraction) {
        state.h(((Number) fraction).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
