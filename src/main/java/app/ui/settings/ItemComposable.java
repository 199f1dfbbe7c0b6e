package app.ui.settings;

import app.tunnel.ConnectState;
import app.tunnel.VpnServer;

public final class ItemComposable implements s4.e_2 {

    public ItemComposable(VpnServer server, boolean selected, boolean enabled, ConnectState state, s4.a_2 onToggle, int changed) {
        this.server = server;
        this.selected = selected;
        this.enabled = enabled;
        this.state = state;
        this.onToggle = onToggle;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The changedArg integer is unboxed but not used, and R(1) is always passed last.
        ConnectScreenKt.ServerInfo(server, selected, enabled, state, onToggle, (i0.p_2) composerArg, i0.d_2.R(1));

        return g4.k_2.a;
    }


    public final VpnServer server;
    public final boolean selected;
    public final boolean enabled;
    public final ConnectState state;
    public final s4.a_2 onToggle;
}
