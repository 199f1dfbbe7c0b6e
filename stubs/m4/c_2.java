// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (obfuscated name): the real class; q is invokeSuspend.
package m4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements k4.Continuation {
    public c_2(k4.c_2 completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }
}
