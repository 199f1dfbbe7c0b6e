// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated name): the real class; m is create and q is
// invokeSuspend. Written in Kotlin so that Kotlin subclasses see invokeSuspend(Result) implemented; the real class is
// internal to the stdlib, hence the suppressions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package m4

import kotlin.coroutines.Continuation

abstract class i_2(arity: Int, completion: k4.c_2?) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion), k4.Continuation {
    abstract fun m(value: Any?, completion: k4.c_2): k4.c_2

    abstract fun q(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)

    // Real callers (launch, withContext, ...) start the lambda here; their scope and continuation reach m adapted.
    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        m(receiver(value), k4.c_2.of(completion)) as Continuation<Unit>

    /**
     * This passes a null receiver to m, where the stdlib's one-argument create throws
     * UnsupportedOperationException unless overridden.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun create(completion: Continuation<*>): Continuation<Unit> =
        m(null, k4.c_2.of(completion)) as Continuation<Unit>

    /** The context, as the obfuscated code reads it. */
    val e: k4.g_2
        get() = k4.g_2.of(context)

    companion object {
        /** A real scope or flow collector handed in by real code, as the obfuscated code casts it. */
        @JvmStatic
        fun receiver(value: Any?): Any? = when (value) {
            is d5.b0_2, is g5.f_2 -> value
            is kotlinx.coroutines.CoroutineScope -> d5.b0_2.of(value)
            is kotlinx.coroutines.flow.FlowCollector<*> -> g5.f_2.of(value)
            else -> value
        }
    }
}
