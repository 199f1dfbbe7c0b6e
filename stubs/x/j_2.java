// Stand-in for a merged text-field tap lambda of Compose (obfuscated name): the tap does nothing (no gesture engine).
package x;

public final class j_2 implements s4.c_2 {
    public j_2(b0.r0_2 state, int kind) {
    }

    @Override
    public Object h(Object offset) {
        return kotlin.Unit.INSTANCE;
    }
}
