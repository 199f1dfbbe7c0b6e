/*
 * Routes a callback by kind. Kind 10 sets AppState.activeLogging right away, before handing a
 * FlagSyncer of variant 4 for the same Boolean to d5.d0.p. Every other kind hands on a
 * ThemeSwitchCoroutine carrying that kind.
 */
package app.tunnel;

/**
 * Callback of the palette and logging controls: kinds 6, 8 and 9 launch ThemeSwitchCoroutine (the
 * palette; the argument is not read), 10 the logging switch (FlagSyncer 4, which flushes when off).
 */
public final class ServerActionHandler implements s4.c_2 {
    public final i5.d_2 scope;
    public final KeyState state;
    public final int kind;

    public ServerActionHandler(i5.d_2 scope, KeyState state, int kind) {
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object arg) {
        if (kind == 10) {
            // The running tunnel's lines reach the log from now on (off: FlagSyncer's flush).
            AppState.activeLogging = (Boolean) arg;
            d5.d0.p(scope, null, 0, new FlagSyncer(state, (Boolean) arg, null, 4), 3);
        } else {
            // arg is not passed on here, so any argument, null included, is accepted.
            d5.d0.p(scope, null, 0, new ThemeSwitchCoroutine(state, null, kind), 3);
        }
        return g4.k_2.a;
    }
}
