/*
 * Content shown inside an animated visibility. Each call builds a fresh PaletteScreenLambda of
 * kind 0 with the same scope, settings and state, and passes its three arguments through
 * unchanged.
 */
package app.ui.settings;

import app.tunnel.AppSettings;

/** AnimatedVisibility content of the interface block (kind 0): the palette picker (PaletteScreenLambda 0). */
public final class VisibilityContent implements s4.f_2 {
    public final i5.d_2 scope;
    public final AppSettings settings;
    public final i0.i2_2 state;
    public final int kind;

    public VisibilityContent(i5.d_2 scope, AppSettings settings, i0.i2_2 state, int kind) {
        this.scope = scope;
        this.settings = settings;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object e(Object visibilityScope, Object composer, Object changed) {
        return new PaletteScreenLambda(scope, settings, state, 0).e(visibilityScope, composer, changed);
    }
}
