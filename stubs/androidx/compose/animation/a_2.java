// Stand-in for Compose's AnimatedVisibility (obfuscated member of the real package), written from its callers.
// No animation: the content shows at once while visible and is gone otherwise.
package androidx.compose.animation;

public final class a_2 {
    private static final l.u_2 SCOPE = new l.u_2() {
    };

    /** AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults) */
    public static void b(Object scope, boolean visible, u0.o_2 modifier, Object enter, Object exit, String label,
            Object content, i0.p_2 composer, int changed, int defaults) {
        if (visible) ((s4.f_2) content).e(SCOPE, composer, 0);
    }
}
