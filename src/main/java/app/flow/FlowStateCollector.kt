/*
 * Handles one press gesture. It launches a coroutine on scope with the press state, offset and
 * interaction source, waits for the gesture to end, then launches StateValueUpdater to close out
 * the press.
 */
package app.flow

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlowStateCollector(
    private val scope: CoroutineScope,
    private val pressState: MutableState<PressInteraction.Press?>,
    private val interactionSource: MutableInteractionSource?
) {
    suspend operator fun invoke(pressScope: PressGestureScope, offset: Offset) {
        scope.launch(block = n.a_2(pressState, offset, interactionSource, null, 2))

        // tryAwaitRelease returns true when the pointer lifts and false when the gesture is
        // cancelled; that flag later picks Release or Cancel.
        val released = pressScope.tryAwaitRelease()

        // This is launched rather than awaited, so the gesture handler returns without waiting for
        // the emit.
        scope.launch {
            StateValueUpdater(pressState, released, interactionSource)()
        }
    }
}
