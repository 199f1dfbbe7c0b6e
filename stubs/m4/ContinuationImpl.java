// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its real-looking name in an obfuscated package.
package m4;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements k4.Continuation {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
