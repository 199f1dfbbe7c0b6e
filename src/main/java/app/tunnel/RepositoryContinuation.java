/*
 * Resumes a suspended SettingFetcher.invoke: the value passed in is kept in result, and the sign
 * bit of flags is set on top of the existing bits. repo.invoke then runs again with a null first
 * argument and this object.
 */
package app.tunnel;

import app.datastore.SettingFetcher;
import k4.Continuation;
import m4.ContinuationImpl;

/** Continuation for a suspending call on {@link SettingFetcher}. */
public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final SettingFetcher repo;

    public RepositoryContinuation(SettingFetcher settingFetcher, Continuation continuation) {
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
