// Stand-in for Compose's SuspendPointerInputElement (real name, called in R8's $default form), written from its
// callers. There is no gesture engine: the element adds nothing to the view and its handler is not run.
package androidx.compose.ui.input.pointer;

public final class SuspendPointerInputElement implements u0.o_2 {
    public SuspendPointerInputElement(Object key1, Object key2, Object[] keys, Object handler, int defaults) {
    }
}
