/*
 * Runs one save or fetch for a text value as a restartable coroutine body. invoke builds a fresh
 * copy through create and drives its invokeSuspend. On the first pass, that method picks a
 * KeyState call by variant. If the call suspends, a later resume rethrows any failure and returns
 * Unit.
 */
package app.tunnel

import j5.withScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import l1.throwOnFailure
import m4.Continuation2

class ContentLoader(
    private val client: KeyState,
    private val text: String,
    completion: Continuation<Any?>?,
    private val variant: Int,
) : Continuation2(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Holds 0 before the first pass and 1 once the variant's call has started; any other value
     * makes invokeSuspend fail.
     */
    private var state = 0
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Runs the copy from create, not this instance, so each invocation starts with its own
        // state of 0.
        return create(scope, completion).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): ContentLoader {
        // Variants outside 0..7 all collapse to 8
        return ContentLoader(client, text, completion as Continuation<Any?>, if (variant in 0..7) variant else 8)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state == 0) {
            throwOnFailure(result)
            // Set before the call so that a resume after suspension takes the state 1 branch.
            state = 1
            // For example, variant 9 becomes 8 in create, reaches the else branch and passes 13 to
            // ReleaseFetcher.
            val outcome = when (variant) {
                0 -> client.saveParts(text, this)
                1, 5, 6, 7 -> client.saveTitle(text, this)
                2, 4 -> withScope(client.dispatcher, ReleaseFetcher(text, null, 6), this)
                3 -> withScope(client.dispatcher, ReleaseFetcher(text, null, 1), this)
                else -> withScope(client.dispatcher, ReleaseFetcher(text, null, 13), this)
            }
            // Returning the marker makes the caller wait; the result later re-enters invokeSuspend
            // with state 1.
            if (outcome == suspended) return suspended
        } else if (state == 1) {
            throwOnFailure(result)
        } else {
            error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
