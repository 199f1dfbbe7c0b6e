// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a second name, for Kotlin subclasses that override
// create/invokeSuspend with plain Any? signatures (FlagSyncer, ContentLoader). Kotlin cannot override the real
// class's invokeSuspend(Result) that way, so this is a plain continuation: a resume continues on the coroutine's
// dispatcher (as an intercepted one would), then the outcome goes to the completion. invokeSuspend gets the raw
// result (a value or a failure), as the real class passes it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m4

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

abstract class Continuation2(arity: Int, private val completion: Continuation<Any?>?) : k4.Continuation {
    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

    protected abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        // The stdlib's BaseContinuationImpl.resumeWith never dispatches and runs invokeSuspend on
        // the calling thread, leaving dispatch to its intercepted wrapper.
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { step(result) })
        } else {
            step(result)
        }
    }

    private fun step(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.value)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (t: Throwable) {
            Result.failure(t)
        }
        // Each finished step resumes its completion by a nested call, where the stdlib unwinds the
        // chain of completions in a loop.
        completion!!.resumeWith(outcome)
    }
}
