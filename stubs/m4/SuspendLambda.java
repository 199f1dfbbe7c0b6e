// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its real-looking name in an obfuscated package;
// subclasses write create with a k4.Continuation, the real create hands on to it.
package m4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements k4.Continuation {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract k4.Continuation create(Object value, k4.Continuation completion);

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(i_2.receiver(value), k4.c_2.of(completion));
    }
}
