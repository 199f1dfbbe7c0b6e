// Stand-in for kotlinx.coroutines' ContextScope (obfuscated name): a CoroutineScope over a real context.
package i5;

import kotlin.coroutines.CoroutineContext;

public final class d_2 implements d5.b0_2 {
    public final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = k4.g_2.real(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
