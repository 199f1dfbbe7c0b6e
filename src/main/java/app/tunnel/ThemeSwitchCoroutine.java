package app.tunnel;

/**
 * Launch block on the store: kinds 6, 8 and 9 choose the palette "indigo", "forest" or "espresso"
 * (ReleaseFetcher 9, through ServerActionHandler); 14, 15 and 16 are the tunnel tab's disconnect,
 * connect and reconnect (LaunchLambda modes 0, 1 and 2, which set busy and connected false, true, false).
 */
public final class ThemeSwitchCoroutine extends m4.i_2 implements s4.e_2 {
    public final KeyState state;
    public final int kind;
    public int label;

    public ThemeSwitchCoroutine(KeyState state, k4.c_2 continuation, int kind) {
        super(2, continuation);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((ThemeSwitchCoroutine) m(scope, (k4.c_2) completion)).q(g4.k_2.a);
    }

    @Override
    public final k4.c_2 m(Object scope, k4.c_2 completion) {
        return new ThemeSwitchCoroutine(state, completion, kind);
    }

    @Override
    public final Object q(Object result) {
        if (label == 0) {
            l1.c_2.H(result);
            label = 1;
            String palette;
            switch (kind) {
                case 6: palette = "indigo"; break;
                case 8: palette = "forest"; break;
                case 9: palette = "espresso"; break;
                case 14:
                    AppState.disconnect();
                    return g4.k_2.a;
                case 15:
                    AppState.connect();
                    return g4.k_2.a;
                default:
                    AppState.reconnect();
                    return g4.k_2.a;
            }
            if (j5.b_2.edit(state.getStore(), new ReleaseFetcher(palette, null, 9), this) == l4.a_2.COROUTINE_SUSPENDED) {
                return l4.a_2.COROUTINE_SUSPENDED;
            }
        } else if (label == 1) {
            l1.c_2.H(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return g4.k_2.a;
    }
}
