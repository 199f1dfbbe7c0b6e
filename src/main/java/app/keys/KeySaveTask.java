/*
 * Runs as a restartable coroutine body: m makes a fresh copy bound to the completion, f runs that
 * copy through q, and q resumes at the step that label names. The editor's part states and slider
 * change only after saveParts has finished.
 */
package app.keys;

import app.tunnel.KeyState;

/**
 * Launch block of the hash form's submit (FieldJoiner): stores the joined hashes in the current slot
 * (KeyState.saveParts), closes the form (onDone), then shows them in the editor's four part states and
 * snaps its thread slider to a multiple of 27 per hash (KeyState.snapThreads).
 */
public final class KeySaveTask extends m4.i_2 implements s4.e_2 {
    public final KeyState state;
    public final String joined;
    public final s4.a_2 onDone;
    public final i0.z0_2 part1;
    public final i0.z0_2 part2;
    public final i0.z0_2 part3;
    public final i0.c1_2 threads;
    public final i0.z0_2 part4;
    public int label;

    public KeySaveTask(KeyState state, String joined, s4.a_2 onDone, i0.z0_2 part1, i0.z0_2 part2, i0.z0_2 part3, i0.c1_2 threads, i0.z0_2 part4, k4.c_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.joined = joined;
        this.onDone = onDone;
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.threads = threads;
        this.part4 = part4;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((KeySaveTask) m(scope, (k4.c_2) completion)).q(g4.k_2.a);
    }

    @Override
    public final k4.c_2 m(Object scope, k4.c_2 completion) {
        return new KeySaveTask(state, joined, onDone, part1, part2, part3, threads, part4, completion);
    }

    @Override
    public final Object q(Object result) {
        // Label 0 is the first run, and label 1 is the return after saveParts suspended; either
        // way, the code below runs once.
        if (label == 0) {
            l1.c_2.H(result);
            label = 1;
            if (state.saveParts(joined, this) == l4.a_2.COROUTINE_SUSPENDED) {
                return l4.a_2.COROUTINE_SUSPENDED;
            }
        } else if (label == 1) {
            l1.c_2.H(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        onDone.b();
        // An empty joined gives no parts rather than one empty part. "a,b" gives two parts, so
        // fields 3 and 4 are set to "" and the count passed on is 2.
        String[] parts = joined.isEmpty() ? new String[0] : joined.split(",");
        i0.z0_2[] states = {part1, part2, part3, part4};
        for (int i = 0; i < 4; i++) {
            states[i].setValue(i < parts.length ? parts[i] : "");
        }
        // The slider's value is rounded to a whole number before it is snapped.
        threads.h(KeyState.snapThreads(Math.round(threads.g()), parts.length));
        return g4.k_2.a;
    }
}
