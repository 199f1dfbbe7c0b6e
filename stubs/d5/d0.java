// Stand-in for kotlinx.coroutines' top-level builders and helpers (obfuscated, merged statics); each hands
// the call on to the real function.
package d5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;

public final class d0 {
    private d0() {
    }

    /** Blocks that real code would call through invoke get the receiver adapted (see m4.i_2.receiver). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Function2 adapted(Function2 block) {
        if (block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl) return block;
        return (receiver, continuation) -> block.invoke(m4.i_2.receiver(receiver), continuation);
    }

    /** CoroutineScope(context) */
    public static i5.d_2 a(CoroutineContext context) {
        return new i5.d_2(CoroutineScopeKt.CoroutineScope(k4.g_2.real(context)).getCoroutineContext());
    }

    /** coroutineScope(block) */
    @SuppressWarnings("unchecked")
    public static Object d(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(adapted(block), continuation);
    }

    /** delay(millis) */
    @SuppressWarnings("unchecked")
    public static Object e(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    /** ensureActive() on a context */
    public static void f(CoroutineContext context) {
        JobKt.ensureActive(k4.g_2.real(context));
    }

    /** context.job */
    public static c1_2 j(CoroutineContext context) {
        return new c1_2(JobKt.getJob(k4.g_2.real(context)));
    }

    /** scope.isActive */
    public static boolean n(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** launch$default(scope, context, start, block, mask): bit 1 defaults the context, bit 2 the start. */
    @SuppressWarnings("unchecked")
    public static c1_2 p(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // A null context falls back to EmptyCoroutineContext here, as the default does, while
        // Kotlin's launch rejects a null context with NullPointerException.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : k4.g_2.real(context);
        CoroutineStart how = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return new c1_2(BuildersKt.launch(scope, ctx, how, adapted(block)));
    }

    /** withContext(context, block) */
    @SuppressWarnings("unchecked")
    public static Object y(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(k4.g_2.real(context), adapted(block), continuation);
    }
}
