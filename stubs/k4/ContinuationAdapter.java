// Bridge (not a library class): a real continuation seen as k4.Continuation; hands every call on.
package k4;

import kotlin.coroutines.CoroutineContext;

final class ContinuationAdapter implements Continuation {
    final kotlin.coroutines.Continuation<Object> real;

    ContinuationAdapter(kotlin.coroutines.Continuation<Object> real) {
        this.real = real;
    }

    @Override
    public CoroutineContext getContext() {
        return real.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        real.resumeWith(result);
    }
}
