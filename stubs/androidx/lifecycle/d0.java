// Stand-in for repeatOnLifecycle's observer (obfuscated name): launches the block on the start event, cancels it on
// the stop event and resumes the waiting continuation when the lifecycle is destroyed.
package androidx.lifecycle;

public final class d0 implements p_2 {
    public final l_2 startEvent;
    public final t4.t_2 launchedJob;
    public final d5.b0_2 scope;
    public final l_2 stopEvent;
    public final d5.j_2 continuation;
    public final l5.c_2 mutex;
    public final p3.b_2 block;

    public d0(l_2 startEvent, t4.t_2 launchedJob, d5.b0_2 scope, l_2 stopEvent, d5.j_2 continuation,
              l5.c_2 mutex, p3.b_2 block) {
        this.startEvent = startEvent;
        this.launchedJob = launchedJob;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.continuation = continuation;
        this.mutex = mutex;
        this.block = block;
    }

    /** LifecycleEventObserver.onStateChanged. Starts never overlap here, so the mutex is not taken. */
    public void onStateChanged(Object source, l_2 event) {
        if (event == startEvent) {
            // AndroidX runs the block inside coroutineScope under the mutex, so a restart waits
            // for the earlier run to end; here the block is launched straight on the scope.
            launchedJob.b = d5.d0.p(scope, null, 0, block, 3);
            return;
        }
        if (event == stopEvent && launchedJob.b != null) {
            ((d5.c1_2) launchedJob.b).b(null);
            launchedJob.b = null;
        }
        if (event == l_2.ON_DESTROY) {
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
