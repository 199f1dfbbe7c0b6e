// Stand-in for an R8-merged suspend lambda of a Compose foundation node (under an app name), run inside
// coroutineScope (AppTaskLambda kind 6). Its work belongs to the node's gesture/animation engine, which the view
// renderer does not have, so it completes at once.
package app.tasks

import app.drag.ScopedItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ScopedTask(
    private val item: ScopedItem,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
