// Stand-in for Compose foundation's "emit PressInteraction.Press" block of a clickable (obfuscated name), written
// from its callers.
package n

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class a_2(
    private val state: MutableState<PressInteraction.Press?>,
    private val offset: Offset,
    private val source: MutableInteractionSource?,
    continuation: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = PressInteraction.Press(offset)
        source?.emit(press)
        state.value = press
    }
}
