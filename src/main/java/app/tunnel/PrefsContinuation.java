/*
 * Resumption state for a suspended PrefsMapper.collect: invokeSuspend saves the delivered value in
 * result, sets the top bit of flags, and calls collect again with null and this object.
 */
package app.tunnel;

import k4.Continuation;
import m4.ContinuationImpl;

/** Continuation for a suspending call on {@link PrefsMapper}. */
public final class PrefsContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final PrefsMapper store;

    public PrefsContinuation(PrefsMapper prefsMapper, Continuation continuation) {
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
