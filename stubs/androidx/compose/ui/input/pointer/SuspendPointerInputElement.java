// Stand-in for Compose's SuspendPointerInputElement (real name, called in R8's $default form), written from its
// callers. Applied to its view, it starts its handler on the content's root view (app.pointer.PointerRoot), once
// for the same keys.
package androidx.compose.ui.input.pointer;

import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;

public final class SuspendPointerInputElement implements u0.o_2 {
    private final Object keys;
    private final Object handler;

    public SuspendPointerInputElement(Object key1, Object key2, Object[] keys, Object handler, int defaults) {
        this.keys = Arrays.asList(key1, key2, keys == null ? null : Arrays.asList(keys));
        this.handler = handler;
    }

    @Override
    public void applyTo(View view) {
        ViewParent p = view.getParent();
        while (p != null && !(p instanceof app.pointer.PointerRoot)) p = p.getParent();
        if (p != null) ((app.pointer.PointerRoot) p).start(keys, handler);
    }
}
