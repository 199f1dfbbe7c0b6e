/*
 * Runs one of three suspending jobs, chosen by taskId, and hands each the same store and context.
 */
package app.flow

import kotlinx.coroutines.coroutineScope

class BackgroundTaskRunner(
    private val store: n1.e0_2,
    private val context: TaskContext,
    private val taskId: Int
) {
    suspend operator fun invoke() {
        // taskId 0 picks the first branch and 1 the second; every other value, including
        // negatives, goes to the else branch.
        when (taskId) {
            // coroutineScope suspends until the TabContent block and every child coroutine it
            // launches have finished.
            0 -> coroutineScope(TabContent(store, context, null))

            1 -> j4.b_2.u(
                store,
                p.k0_2(context, null)
            )

            else -> {
                j4.b_2.u(
                    store, p.y_2(
                        p.x_2.e,
                        t4.s_2(),
                        null,
                        p.w_2(b0.x_2(context, 1), 0),
                        c2.a_2(21, context),
                        SaveAction(context, 1),
                        b0.w0_2(SaveAction(context, 0), 2),
                        null
                    )
                )
            }
        }
    }
}
