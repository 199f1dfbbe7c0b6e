/*
 * Zero-argument callback that, depending on kind and the current Boolean in flagState, launches a
 * SettingsUpdateTask on the captured scope through d5.d0.p. Kind 0 starts task kind 5 only while
 * flagState is true; any other kind starts task kind 6 only while it is false.
 * SettingsScreenContent uses kind 0 for the ЧС option and kind 1 for the БС option.
 */
package app.ui.settings;

import i0.i2_2;

import app.tunnel.AppSettings;
import app.tunnel.SettingsUpdateTask;

public final class VisibilityEffect implements s4.a_2 {
    public final int kind;
    public final i5.d_2 scope;
    public final i2_2 flagState;
    public final AppSettings viewModel;

    public VisibilityEffect(i5.d_2 coroutineScope, i2_2 state, AppSettings viewModel, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.flagState = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        g4.k_2 unit = g4.k_2.a;
        switch(kind){
            case 0:
                // Only acts when the mode actually changes
                if((Boolean)flagState.getValue()){
                    SettingsUpdateTask blockCoroutine = new SettingsUpdateTask(viewModel, null, 5);
                    d5.d0.p(scope, null, 0, blockCoroutine, 3);
                }
                return unit;
            default:
                // flagState must hold a non-null Boolean, since unboxing null throws
                // NullPointerException.
                if(!(Boolean)flagState.getValue()) {
                    SettingsUpdateTask blockCoroutine1 = new SettingsUpdateTask(viewModel, null, 6);
                    d5.d0.p(scope, null, 0, blockCoroutine1,3);

                }
                return unit;
        }
    }
}
