// Stand-in for the coroutineScope block of Compose foundation's detectDownAndDragGesturesWithObserver (under an
// app name), written from its caller (BackgroundTaskRunner.kt): with no gesture engine it returns at once.
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TabContent(
    private val pointerScope: n1.e0_2,
    private val observer: TaskContext,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Compose launches the down and drag detectors here, which keep the scope busy until
     * cancellation; nothing is launched.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
