@file:JvmName("ConnectScreenKt")
@file:JvmMultifileClass

package app.ui.settings

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import app.hash.DispatchLambda
import app.tunnel.group
import app.tunnel.remember
import java.util.concurrent.atomic.AtomicReference

// The mascot of the tunnel tab: its clip follows the connection (MascotState, ConnectionStateEffect).

/**
 * The mascot (an AndroidView of an ImageView, DispatchLambda kind 4): IDLE at first; when enabled (connecting)
 * turns true it plays CONNECTING then CONNECTED, when it turns false DISCONNECTING, RETURNING, then IDLE.
 */
fun AnimatedImageView(enabled: Boolean, modifier: u0.o_2, c: i0.p_2, changed: Int) = group(c, 0x7ab6) {
    val context = c.context()
    val image = remember(c) { ImageView(context) }
    val state = remember(c) { AtomicReference<Any?>(null) }
    val shown = remember(c) { i0.g1_2(null) }
    if (state.get() == null) loadImage(state, image, context, shown, MascotState.IDLE)
    i0.d_2.LaunchedEffect(enabled, ConnectionStateEffect(state, enabled, image, context, shown, null), c)
    val view = DispatchLambda(4, image).h(context) as ImageView
    (view.parent as? ViewGroup)?.removeView(view)
    modifier.applyTo(view)
    c.emit(view)
}

/**
 * Shows the clip of target and records it (state, and pending for the composition). A clip that plays once is
 * followed by the next one when it ends: the renderer has no animation engine, so it ends at once (on the next
 * pass of the main looper).
 */
fun loadImage(state: AtomicReference<Any?>, view: ImageView, context: Context, pending: i0.z0_2, target: MascotState) {
    state.set(target)
    pending.setValue(target)
    view.setImageResource(target.iconRes)
    view.contentDescription = target.name
    if (target.animated) return
    val next = when (target) {
        MascotState.CONNECTING -> MascotState.CONNECTED
        MascotState.DISCONNECTING -> MascotState.RETURNING
        else -> MascotState.IDLE
    }
    Handler(Looper.getMainLooper()).post {
        if (state.get() === target) loadImage(state, view, context, pending, next)
    }
}

/** The warning surface's content (DialogActionLambda's default kind): the lock row of ScreenContentLambda 14. */
val singletonLambda25 = q0.a_2(0x7ab7, false, ScreenContentLambda(14))
