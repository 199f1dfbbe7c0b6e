/*
 * Click handler for a server row. It builds an androidx.lifecycle.b0_2 of kind 27 from the
 * server's id and address and hands it to d5.d0.p with the scope.
 */
package app.ui.settings;

import app.tunnel.AppSettings;
import app.tunnel.VpnServer;

/** Click of a server row (kind 3): the server is the selected one and its address the profile's server (b0_2 27). */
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
        // The address comes from getAddress at click time, not when the handler was built.
        d5.d0.p(scope, null, 0, new androidx.lifecycle.b0_2(server.id, server.getAddress(), null, 27), 3);
        return g4.k_2.a;
    }
}
