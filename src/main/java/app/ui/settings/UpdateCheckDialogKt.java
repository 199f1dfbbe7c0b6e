package app.ui.settings;

import app.state.KeyStateTask;
import app.tunnel.AppSettings;
import app.tunnel.VpnServer;

/** Click of a server row (kind 3): stores the server as the selected one (KeyStateTask 3). */
public final class UpdateCheckDialogKt implements s4.a_2 {
    public final i5.d_2 scope;
    public final AppSettings settings;
    public final VpnServer server;
    public final int kind;

    public UpdateCheckDialogKt(i5.d_2 scope, AppSettings settings, VpnServer server, int kind) {
        this.scope = scope;
        this.settings = settings;
        this.server = server;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        d5.d0.p(scope, null, 0, new KeyStateTask(settings, server.id, null, kind), 3);
        return g4.k_2.a;
    }
}
