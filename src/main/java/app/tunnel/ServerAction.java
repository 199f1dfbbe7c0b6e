/*
 * On click, hands a new SettingsUpdateTask for settings with this action's kind to d5.d0.p
 * together with scope. The kind passes through unchanged, so it alone decides which theme is
 * stored.
 */
package app.tunnel;

/** Click of a theme option: kinds 2, 3 and 4 launch SettingsUpdateTask with the same kind. */
public final class ServerAction implements s4.a_2 {
    public final i5.d_2 scope;
    public final AppSettings settings;
    public final int kind;

    public ServerAction(i5.d_2 scope, AppSettings settings, int kind) {
        this.scope = scope;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        d5.d0.p(scope, null, 0, new SettingsUpdateTask(settings, null, kind), 3);
        return g4.k_2.a;
    }
}
