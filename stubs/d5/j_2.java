// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (obfuscated name): the real class; t, v and s are
// initCancellability, invokeOnCancellation and getResult.
package d5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class j_2 extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    @SuppressWarnings("unchecked")
    public j_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void t() {
        initCancellability();
    }

    @SuppressWarnings("unchecked")
    public final void v(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public final Object s() {
        return getResult();
    }
}
