// Stand-in for kotlin.coroutines.CoroutineContext (obfuscated name): the real interface plus its obfuscated members.
package k4;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext {
    g_2 c(f_2 key);                     // minusKey

    e_2 m(f_2 key);                     // get

    Object u(Object initial, s4.e_2 operation); // fold

    g_2 x(g_2 context);                 // plus

    /** A real context as a k4.g_2. */
    static g_2 of(CoroutineContext c) {
        return c == null || c instanceof g_2 ? (g_2) c : new ContextAdapter(c);
    }

    /** The real context behind an adapted one. */
    static CoroutineContext real(CoroutineContext c) {
        return c instanceof ContextAdapter ? ((ContextAdapter) c).real : c;
    }
}
