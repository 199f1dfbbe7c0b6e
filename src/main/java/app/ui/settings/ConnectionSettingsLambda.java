/*
 * Adapts a two-argument callback into a call to ConnectScreenKt.ConnectionSettings. The
 * constructor stores the context, coroutine scope, view model and an int, and f re-invokes
 * ConnectionSettings with them plus the composer it receives. Both branches of the variant switch
 * make the same call, so variant does not change the result.
 */
package app.ui.settings;

import android.content.Context;

import app.tunnel.KeyState;

public final class ConnectionSettingsLambda implements s4.e_2 {
    public final int variant;
    public final Context context;
    public final i5.d_2 scope;
    public final KeyState viewModel;
    public final int bits;

    /**
     * Note the argument order: the fourth parameter is stored as bits and the fifth selects
     * variant.
     */
    public ConnectionSettingsLambda(Context context, i5.d_2 coroutineScope, KeyState viewModel, int i, int i2) {
        this.variant = i2;
        this.context = context;
        this.scope = coroutineScope;
        this.viewModel = viewModel;
        this.bits = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                i0.p_2 composer = (i0.p_2) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of bits is forced on before i0.d_2.R. For example, bits 6 becomes
                // 7 and bits 7 stays 7.
                ConnectScreenKt.ConnectionSettings(this.context, this.scope, this.viewModel, composer, i0.d_2.R(this.bits | 1));
                return g4.k_2.a;
            default:
                i0.p_2 composer2 = (i0.p_2) obj;
                ((Integer) obj2).getClass();
                ConnectScreenKt.ConnectionSettings(this.context, this.scope, this.viewModel, composer2, i0.d_2.R(this.bits | 1));
                return g4.k_2.a;
        }
    }
}
