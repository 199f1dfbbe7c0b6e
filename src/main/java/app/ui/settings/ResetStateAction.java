/*
 * Click action that writes a boolean into the held state: kind 0 stores TRUE, and every other
 * kind, including negative or unknown values, stores FALSE.
 */
package app.ui.settings;

public final class ResetStateAction implements s4.a_2 {
    public final int kind;
    public final i0.z0_2 state;

    public ResetStateAction(i0.z0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: this.state.setValue(Boolean.TRUE); break;
            case 1: this.state.setValue(Boolean.FALSE); break;
            case 2: this.state.setValue(Boolean.FALSE); break;
            case 3: this.state.setValue(Boolean.FALSE); break;
            case 4: this.state.setValue(Boolean.FALSE); break;
            default: this.state.setValue(Boolean.FALSE); break;
        }
        return g4.k_2.a;
    }
}
