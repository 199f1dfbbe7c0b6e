// Stand-in for a merged Compose snapshot-read lambda (obfuscated name), written from its callers: reads the state.
package e0;

public final class o_2 implements s4.a_2 {
    private final Object state;

    public o_2(Object state, int kind) {
        this.state = state;
    }

    @Override
    public Object b() {
        return ((androidx.compose.runtime.State<?>) state).getValue();
    }
}
