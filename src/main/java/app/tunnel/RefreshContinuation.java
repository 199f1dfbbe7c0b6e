/*
 * Resumption state for a suspended SettingFetcher.invoke: invokeSuspend stores the delivered value
 * in result, sets the top bit of flags, and calls invoke on repo again with null and this object
 * as its continuation.
 */
package app.tunnel;

import app.datastore.SettingFetcher;
import k4.Continuation;
import m4.ContinuationImpl;

/** Continuation for a suspending call on {@link SettingFetcher}. */
public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final SettingFetcher repo;

    public RefreshContinuation(SettingFetcher settingFetcher, Continuation continuation) {
        super(continuation);
        this.repo = settingFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return repo.invoke(null, this);
    }
}
