/*
 * Resumes a suspended PrefsMapper.collect: the resumed value goes into result and
 * Integer.MIN_VALUE is OR-ed into flags, keeping the other bits. collect is then called again with
 * a null first argument and this continuation.
 */
package app.tunnel;

import k4.Continuation;
import m4.ContinuationImpl;

/** Continuation for a suspending call on {@link PrefsMapper}. */
public final class StoreContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final PrefsMapper store;

    public StoreContinuation(PrefsMapper prefsMapper, Continuation continuation) {
        super(continuation);
        this.store = prefsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return store.collect(null, this);
    }
}
