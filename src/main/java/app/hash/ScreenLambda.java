/*
 * f passes label and the composer to app.ui.b3_2.b and returns. The kind does not change what is
 * drawn, and changed is not passed on.
 */
package app.hash;

/** Label of a hash field (kind 0): its text. */
public final class ScreenLambda implements s4.e_2 {
    public final int kind;
    public final String label;

    public ScreenLambda(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        app.ui.b3_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (i0.p_2) composer, 0, 0, 131070);
        return g4.k_2.a;
    }
}
