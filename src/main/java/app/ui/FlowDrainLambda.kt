/*
 * Collects the scope's flow into a LoadLambda over the interaction list, passing 0 for kind 0 and
 * 1 for any other kind. It suspends until the flow completes.
 */
package app.ui

import app.interaction.CloseableCoroutineScope
import app.snapshots.InteractionList
import kotlinx.coroutines.CoroutineScope

class FlowDrainLambda(
    private val source: CloseableCoroutineScope,
    private val interactions: InteractionList,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (this.kind) {
            0 -> {
                source.flow.collect(LoadLambda(interactions, 0))
            }
            else -> {
                source.flow.collect(LoadLambda(interactions, 1))
            }
        }
    }
}
