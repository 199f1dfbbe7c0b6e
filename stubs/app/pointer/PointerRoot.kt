// Stand-in for Compose's root view (AndroidComposeView, under an app name): the host's root, which the renderer
// empties and fills on each composition but never rebuilds, so a drag stays on it. The touch events that reach it
// feed the pointer-input handler started on it (SuspendPointerInputElement); it is that handler's PointerInputScope.
package app.pointer

import android.content.Context
import android.view.MotionEvent
import android.widget.LinearLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PointerRoot(context: Context) : LinearLayout(context), n1.e0_2 {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val events = Channel<MotionEvent>(Channel.UNLIMITED)
    private var keys: Any? = null
    private var job: Job? = null

    /** Starts the handler on this scope once; other keys cancel the running one and start the new one. */
    @Suppress("UNCHECKED_CAST")
    fun start(keys: Any?, handler: Any?) {
        if (job != null && keys == this.keys) return
        this.keys = keys
        job?.cancel()
        job = scope.launch { (handler as suspend n1.e0_2.() -> Any?)(this@PointerRoot) }
    }

    /** The next touch event (a copy) that reached this view. */
    suspend fun awaitEvent(): MotionEvent = events.receive()

    // While a handler runs, every event goes to it too, and the gesture stays with this view.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (job == null) return super.dispatchTouchEvent(event)
        events.trySend(MotionEvent.obtain(event))
        super.dispatchTouchEvent(event)
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }
}

/** awaitEachGesture: runs the block for one gesture after another until the handler is cancelled. */
@Suppress("UNCHECKED_CAST")
suspend fun awaitEachGesture(scope: n1.e0_2, block: Any?) {
    // Compose's awaitEachGesture also waits for every pointer to lift after each run, and restarts
    // after a gesture is cancelled while the handler stays active; this loop calls the block again
    // at once and lets any exception end it.
    while (currentCoroutineContext().isActive) (block as suspend n1.e0_2.() -> Any?)(scope)
}
