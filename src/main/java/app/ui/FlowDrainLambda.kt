package app.ui

import app.interaction.CloseableCoroutineScope
import app.snapshots.InteractionList
import kotlinx.coroutines.CoroutineScope

class FlowDrainLambda(
    private val store: CloseableCoroutineScope,
    private val scope: InteractionList,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Kind 0 passes 0 to LoadLambda; every other kind passes 1.
        when (this.kind) {
            0 -> {
                // Suspends until the flow completes or the caller is cancelled.
                store.flow.collect(LoadLambda(scope, 0))
            }
            else -> {
                store.flow.collect(LoadLambda(scope, 1))
            }
        }
    }
}
