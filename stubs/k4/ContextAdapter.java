// Bridge (not a library class): a real CoroutineContext seen as k4.g_2; hands every call on.
package k4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

final class ContextAdapter implements g_2 {
    final CoroutineContext real;

    ContextAdapter(CoroutineContext real) {
        this.real = real;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return real.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return real.plus(g_2.real(context));
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return real.minusKey(key);
    }

    @Override
    public g_2 c(f_2 key) {
        return g_2.of(real.minusKey(key));
    }

    @Override
    public e_2 m(f_2 key) {
        return (e_2) real.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object u(Object initial, s4.e_2 operation) {
        return real.fold(initial, (Function2) operation);
    }

    @Override
    public g_2 x(g_2 context) {
        return g_2.of(plus(context));
    }
}
