/*
 * Turns a switch's new checked value into a FlagSyncer and hands it to d5.d0.p with the scope. The
 * FlagSyncer is built from the KeyState, the value and the kind, and g4.k_2.a is returned.
 */
package app.ui.settings;

import app.tunnel.FlagSyncer;
import app.tunnel.KeyState;

/** Switch callback that stores a flag of the current slot through FlagSyncer; kind 1 is manual ports. */
public final class InputHandler implements s4.c_2 {
    public final d5.b0_2 scope;
    public final int kind;
    public final KeyState state;

    public InputHandler(d5.b0_2 scope, int kind, KeyState state) {
        this.scope = scope;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object h(Object checked) {
        // The argument must be a Boolean; anything else fails at the cast before the FlagSyncer is
        // built.
        d5.d0.p(scope, null, 0, new FlagSyncer(state, (Boolean) checked, null, kind), 3);
        return g4.k_2.a;
    }
}
