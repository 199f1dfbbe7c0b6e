/*
 * Moves a mascot image toward a connect or disconnect animation state through
 * ConnectScreenKt.loadImage. The choice depends on the captured connecting flag and on the state
 * currently held in the shared AtomicReference. f gets a fresh copy bound to the given
 * continuation from m and runs q on it. m copies every captured field, so all copies read and
 * update the same AtomicReference and mutable state.
 */
package app.ui.settings;

import android.content.Context;
import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionStateEffect extends m4.i_2 implements s4.e_2 {

    public final AtomicReference connectionState;
    public final i0.z0_2 pending;
    public final Context context;
    public final ImageView imageView;
    public final boolean connecting;

    public ConnectionStateEffect(AtomicReference atomicReference, boolean z, ImageView imageView, Context context, i0.z0_2 mutableState, k4.c_2 continuation) {
        super(2, continuation);
        this.connectionState = atomicReference;
        this.connecting = z;
        this.imageView = imageView;
        this.context = context;
        this.pending = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The copy's body runs with unit as its argument, and f returns unit rather than the
        // body's result.
        ConnectionStateEffect effect = (ConnectionStateEffect) m((d5.b0_2) obj, (k4.c_2) obj2);
        g4.k_2 unit = g4.k_2.a;
        effect.q(unit);
        return unit;
    }

    @Override
    public final k4.c_2 m(Object obj, k4.c_2 continuation) {
        Context context = this.context;
        return new ConnectionStateEffect(this.connectionState, this.connecting, this.imageView, context, this.pending, continuation);
    }

    @Override
    public final Object q(Object obj) {
        l1.c_2.H(obj);
        MascotState state = null;
        // When connecting, CONNECTING is requested only if the stored state is neither CONNECTING
        // nor CONNECTED, so a repeated run does nothing. A null stored state matches neither value
        // and does trigger the load.
        if (this.connecting && (state = (MascotState) this.connectionState.get()) != MascotState.CONNECTING && state != MascotState.CONNECTED) {
            ConnectScreenKt.loadImage(this.connectionState, this.imageView, this.context, this.pending, MascotState.CONNECTING);
        } else if (!this.connecting && (state = (MascotState) this.connectionState.get()) != MascotState.DISCONNECTING && state != MascotState.RETURNING && state != MascotState.IDLE) {
            // This branch is reached when not connecting and the stored state is not
            // DISCONNECTING, RETURNING or IDLE. For example, CONNECTED leads to DISCONNECTING,
            // while IDLE leads to no call.
            ConnectScreenKt.loadImage(this.connectionState, this.imageView, this.context, this.pending, MascotState.DISCONNECTING);
        }
        return g4.k_2.a;
    }
}
