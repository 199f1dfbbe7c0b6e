/*
 * Two-argument callback that holds a Context, an i5.d_2 scope and an AppSettings and, when f runs,
 * draws the settings host or screen through SettingsContent. Kind 0 calls SettingsHost with
 * i0.d_2.R(1). Kind 1 calls SettingsHost with flag 0, and any other kind calls SettingsScreen, but
 * both first test the Integer argument and composer.B() and call composer.P() instead when the
 * test holds.
 */
package app.ui.settings;

import android.content.Context;

import app.tunnel.AppSettings;

public final class SettingsHostLambda implements s4.e_2 {
    public final int kind;
    public final Context context;
    public final i5.d_2 scope;
    public final AppSettings viewModel;

    /**
     * Stores kind as passed, so this is the constructor through which kinds 1 and above are
     * reached.
     */
    public SettingsHostLambda(Context context, i5.d_2 scope, AppSettings viewModel, int kind, byte overload) {
        this.kind = kind;
        this.context = context;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    // This constructor always selects kind 0, whatever kind is passed
    public SettingsHostLambda(Context context, i5.d_2 scope, AppSettings viewModel, int kind) {
        this.kind = 0;
        this.context = context;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        int fCode = this.kind;
        // The composer cast runs before the switch, so every kind needs p1 to be an i0.p_2.
        i0.p_2 composer = (i0.p_2)p1;
        g4.k_2 unit = g4.k_2.a;
        switch(fCode){
            case 0: {
                Integer changed = (Integer) p2;
                changed.getClass();
                int flag = i0.d_2.R(1);
                SettingsContent.SettingsHost(context,scope,viewModel,composer,flag);
                break;
            }
            case 1:{
                Integer changed = (Integer)p2;
                // (changed & 3) == 2 holds for 2 or 6 but not for 3 or 0; composer.B() is only
                // called when it holds, since && short-circuits.
                if ((changed.intValue() & 3) == 2 && composer.B()){
                    composer.P();
                } else {
                    SettingsContent.SettingsHost(context,scope,viewModel ,composer, 0);
                }
                break;
            }
            default: {
                Integer changed = (Integer) p2;
                if ((changed.intValue() & 3) == 2 && composer.B()){
                    composer.P();
                }else {
                    // The flag handed to SettingsScreen is AppSettings.STABILITY shifted six bits
                    // left.
                    int flag = AppSettings.STABILITY << 6;
                    SettingsContent.SettingsScreen(context, scope, viewModel, composer, flag);
                }
                break;
            }
        }
        return unit;
    }
}
