/*
 * h stores the new text in state the same way for every kind, so the kind only tells the four
 * field instances apart.
 */
package app.hash;

/** onValueChange of one hash field (kinds 6 to 9 for fields 1 to 4): writes the text into its state. */
public final class LoadLambda implements s4.c_2 {
    public final i0.z0_2 state;
    public final int kind;

    public LoadLambda(i0.z0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        state.setValue(value);
        return g4.k_2.a;
    }
}
