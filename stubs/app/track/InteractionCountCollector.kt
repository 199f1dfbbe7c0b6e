// Stand-in for the interaction collector of Compose foundation's default indication (under an app name),
// written from its callers: it counts the presses in progress.
package app.track

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.foundation.InteractionNode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class InteractionCountCollector(
    private val pressCount: Ref.IntRef,
    private val hoverCount: Ref.IntRef,
    private val focusCount: Ref.IntRef,
    private val node: InteractionNode,
    kind: Int,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Hover and focus interactions are not counted, so hoverCount and focusCount never change;
        // Compose's collector updates them too.
        when (value) {
            is PressInteraction.Press -> pressCount.element++
            is PressInteraction.Release, is PressInteraction.Cancel -> pressCount.element--
        }
    }
}
