/*
 * Forwards a two-argument callback to one of two ConnectScreenKt calls, picked by variant: 0 calls
 * ConnectionCard, any other value calls ConnectionActions. Both get the stored target and scope,
 * and both return g4.k_2.a.
 */
package app.ui.settings;

import app.tunnel.KeyState;

public final class ActionLambda implements s4.e_2 {
    public final int variant;
    public final KeyState target;
    public final i5.d_2 scope;
    public final int changedBits;

    public ActionLambda(KeyState target,
                        i5.d_2 scope, int changedBits, int variant) {
        this.variant = variant;
        this.target = target;
        this.scope = scope;
        this.changedBits = changedBits;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int flags;
        int originalChangedMask;
        // The second argument is unboxed and dropped, so it must be a non-null Integer.
        i0.p_2 composer = (i0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                originalChangedMask = 1;
                // Bit 0 is forced on before i0.d_2.R: changedBits 6 passes R(7).
                flags = i0.d_2.R(this.changedBits | originalChangedMask);
                ConnectScreenKt.ConnectionCard(this.target, this.scope, composer, flags);
                return g4.k_2.a;
            default:
                originalChangedMask = 1;
                flags = i0.d_2.R(this.changedBits | originalChangedMask);
                ConnectScreenKt.ConnectionActions(this.target, this.scope, composer, flags);
                return g4.k_2.a;
        }
    }
}
