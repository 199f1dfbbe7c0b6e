/*
 * f returns the same value for any kind and arguments without touching the composer, so showing
 * this lambda adds nothing to the screen.
 */
package app.hash;

/**
 * Merged composable lambdas; the code builds only kind 27, as the composable singleton DeviceUtils.cache, which no
 * composable shows. What it drew is not in the code, so it draws nothing.
 */
public final class SetupStepContent implements s4.e_2 {
    public final int kind;

    public SetupStepContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        return g4.k_2.a;
    }
}
