/*
 * Hands a FlagSyncer for settings and the checked state to d5.d0.p with scope; kind 7 picks
 * variant 2 and every other kind picks variant 5. The argument must be a Boolean.
 */
package app.tunnel;

/** Switch of the interface settings: kind 5 system apps (FlagSyncer 5), 7 wallpaper colours (FlagSyncer 2). */
public final class SettingsToggleHandler implements s4.c_2 {
    public final i5.d_2 scope;
    public final AppSettings settings;
    public final int kind;

    public SettingsToggleHandler(i5.d_2 scope, AppSettings settings, int kind) {
        this.scope = scope;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object h(Object checked) {
        d5.d0.p(scope, null, 0, new FlagSyncer(settings, (Boolean) checked, null, kind == 7 ? 2 : 5), 3);
        return g4.k_2.a;
    }
}
