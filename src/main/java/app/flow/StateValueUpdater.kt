package app.flow

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

class StateValueUpdater(
    private val source: MutableState<PressInteraction.Press?>,
    private val enabled: Boolean,
    private val action: MutableInteractionSource?
) {
    suspend operator fun invoke() {
        // No stored press means nothing to end, so nothing is emitted.
        val current = source.value ?: return
        val update: Interaction =
            if (enabled) PressInteraction.Release(current) else PressInteraction.Cancel(current)

        action?.emit(update)

        // Cleared after emitting, so a repeat call emits nothing.
        source.value = null
    }
}
