/*
 * Ends a recorded press by turning the stored Press into a Release or a Cancel. It emits that to
 * the interaction source, if there is one, and then clears the state.
 */
package app.flow

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

class StateValueUpdater(
    private val pressState: MutableState<PressInteraction.Press?>,
    private val released: Boolean,
    private val interactionSource: MutableInteractionSource?
) {
    suspend operator fun invoke() {
        // With no stored press there is nothing to end, so nothing is emitted and the state stays
        // null.
        val current = pressState.value ?: return
        val update: Interaction =
            if (released) PressInteraction.Release(current) else PressInteraction.Cancel(current)

        interactionSource?.emit(update)

        // The state is cleared only after the emit, so the next press starts from null.
        pressState.value = null
    }
}
