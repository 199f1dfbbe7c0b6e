// Stand-in for Compose runtime's merged top-level functions (Updater.set, updateChangedFlags, mutableStateOf,
// monotonicFrameClock) and the effects (LaunchedEffect, DisposableEffect, rememberCoroutineScope), obfuscated name.
package i0;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class d_2 {
    /** Updater.set: writes the value to the node just made. */
    public static void O(p_2 composer, Object value, t1.h_2 setter) {
        setter.set(composer.node(), value);
    }

    /** updateChangedFlags */
    public static int R(int flags) {
        return flags;
    }

    /** mutableStateOf(value, policy) */
    public static g1_2 G(Object value, t0_2 policy) {
        // The policy is ignored, so the state always compares by equals; Compose's mutableStateOf
        // follows the policy it is given.
        return new g1_2(value);
    }

    /** monotonicFrameClock of a context: a frame comes about every 16 ms. */
    public static Clock B(CoroutineContext context) {
        // The context is not read; Compose takes the clock from the context and throws when it has
        // none.
        return Clock.INSTANCE;
    }

    public static final class Clock implements androidx.compose.runtime.MonotonicFrameClock {
        public static final Clock INSTANCE = new Clock();

        /** withFrameNanos */
        public Object l(Object onFrame, Object cont) {
            return withFrameNanos((Function1) onFrame, (Continuation) cont);
        }

        @Override
        public <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> cont) {
            Continuation<Object> after = new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return cont.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    if (result instanceof Result.Failure) {
                        cont.resumeWith(result);
                        return;
                    }
                    Object r;
                    try {
                        r = onFrame.invoke(System.nanoTime());
                    } catch (Throwable t) {
                        cont.resumeWith(ResultKt.createFailure(t));
                        return;
                    }
                    cont.resumeWith(r);
                }
            };
            // A fixed 16 ms delay takes the place of the next display frame, and the time passed
            // on is System.nanoTime when the delay ends.
            Object d = DelayKt.delay(16L, after);
            if (d == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return d;
            return onFrame.invoke(System.nanoTime());
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> op) {
            return CoroutineContext.Element.DefaultImpls.fold(this, initial, op);
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(this, key);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(this, context);
        }
    }

    // ---- effects: a remembered holder starts the work and stops it when it leaves the composition ----

    private static final class Effect implements p_2.Forgettable {
        Job job;
        Object disposer;

        @Override
        public void forget() {
            if (job != null) job.cancel((java.util.concurrent.CancellationException) null);
            if (disposer instanceof Runnable) ((Runnable) disposer).run();
            else if (disposer instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<?>) disposer).invoke();
        }
    }

    private static boolean keysChanged(p_2 c, Object[] keys) {
        boolean changed = false;
        for (Object key : keys) changed |= c.f(key);
        return changed;
    }

    /**
     * LaunchedEffect(keys...) { block }: the suspend block (scope, continuation) runs on the host's scope
     * (Dispatchers.Main); it is cancelled and started again only when a key changes, and cancelled when the
     * call leaves the composition.
     */
    public static void LaunchedEffect(Object[] keys, kotlin.jvm.functions.Function2 block, p_2 c) {
        boolean changed = keysChanged(c, keys);
        Object v = c.K();
        if (changed || !(v instanceof Effect)) {
            Effect e = new Effect();
            // The job starts while composing, whereas Compose launches the block only after the
            // composition is applied.
            e.job = d5.d0.p(c.scope(), null, 0, block, 3).job;
            c.e0(e);
        }
    }

    public static void LaunchedEffect(Object key, kotlin.jvm.functions.Function2 block, p_2 c) {
        LaunchedEffect(new Object[] {key}, block, c);
    }

    /**
     * DisposableEffect(keys...) { onDispose }: effect(null) runs now (and again when a key changes); what it
     * returns (a Runnable or a Function0) is run when the effect is disposed.
     */
    public static void DisposableEffect(Object[] keys, Function1 effect, p_2 c) {
        boolean changed = keysChanged(c, keys);
        Object v = c.K();
        if (changed || !(v instanceof Effect)) {
            Effect e = new Effect();
            c.e0(e);
            // The effect runs at once during composition with a null receiver; Compose runs it
            // after applying, with a DisposableEffectScope.
            e.disposer = effect.invoke(null);
        }
    }

    public static void DisposableEffect(Object key, Function1 effect, p_2 c) {
        DisposableEffect(new Object[] {key}, effect, c);
    }

    /** rememberCoroutineScope: a scope on the host's Main scope, cancelled when the call leaves the composition. */
    public static i5.d_2 rememberCoroutineScope(p_2 c) {
        Object v = c.K();
        if (v instanceof ScopeHolder) return ((ScopeHolder) v).scope;
        ScopeHolder h = new ScopeHolder(c);
        c.e0(h);
        return h.scope;
    }

    private static final class ScopeHolder implements p_2.Forgettable {
        final Job job;
        final i5.d_2 scope;

        ScopeHolder(p_2 c) {
            CoroutineContext parent = c.scope().getCoroutineContext();
            job = JobKt.Job(parent.get(Job.Key));
            scope = new i5.d_2(parent.plus(job));
        }

        @Override
        public void forget() {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
