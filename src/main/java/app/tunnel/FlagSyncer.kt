/*
 * Sets a boolean flag through SetFlagSuspend on the client's dispatcher as a restartable coroutine
 * body, and variant chooses the index passed along. invoke runs a fresh copy from create.
 * invokeSuspend starts the call on its first pass and, if the call suspends, rethrows any failure
 * on resume. After either path it runs a follow-up for one variant, then returns Unit.
 */
package app.tunnel

import j5.withScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import l1.throwOnFailure
import m4.Continuation2

class FlagSyncer(
    private val client: KeyState,
    private val enabled: Boolean,
    completion: Continuation<Any?>?,
    private val variant: Int,
) : Continuation2(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Holds 0 before the first pass and 1 after the set has started; a resume with any other value
     * fails.
     */
    private var state = 0
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return create(scope, completion).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): FlagSyncer {
        // Variants outside 0..4 all collapse to 5
        return FlagSyncer(
            client,
            enabled,
            completion as Continuation<Any?>,
            if (variant in 0..4) variant else 5
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state == 0) {
            throwOnFailure(result)
            state = 1
            // create limits variant to 0..5, so 6 and 7 arrive only through the constructor. For
            // example, variant 4 maps to index 2, and variant 9 becomes 5 and then index 5.
            val index = when (variant) {
                1 -> 3
                2 -> 4
                4 -> 2
                5, 6, 7 -> 5
                0, 3 -> 0
                else -> 5
            }
            val outcome = withScope(client.dispatcher, SetFlagSuspend(enabled, null, index), this)
            if (outcome == suspended) return suspended
        } else if (state == 1) {
            throwOnFailure(result)
        } else {
            error("call to 'resume' before 'invoke' with coroutine")
        }
        // Runs after a successful set whether or not it suspended; a failure rethrown above skips
        // the flush.
        if (variant == 4 && !enabled) {
            Tracker.flush()
        }
        return Unit
    }
}
