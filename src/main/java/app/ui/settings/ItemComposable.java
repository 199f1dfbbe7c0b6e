package app.ui.settings;

import app.tunnel.ConnectState;
import app.tunnel.VpnServer;

public final class ItemComposable implements s4.e_2 {

    public ItemComposable(VpnServer item, boolean enabled, boolean checked, ConnectState theme, s4.a_2 onToggle, int changed) {
        this.theme = item;
        this.enabled = enabled;
        this.selected = checked;
        this.shape = theme;
        this.onToggle = onToggle;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // theme holds the VpnServer and shape holds the ConnectState. The obj2 integer is unboxed
        // but not used, and R(1) is always passed last.
        ConnectScreenKt.ServerInfo(theme, enabled, selected, shape, onToggle, (i0.p_2) obj, i0.d_2.R(1));

        return g4.k_2.a;
    }


    public final VpnServer theme;
    public final boolean enabled;
    public final boolean selected;
    public final ConnectState shape;
    public final s4.a_2 onToggle;
}
