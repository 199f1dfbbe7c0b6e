// Stand-in for a merged Compose FlowCollector of interactions (obfuscated name), written from its callers; it
// only takes the values (nothing here draws ripples or tracks presses).
package b0;

public final class f0_2 implements g5.f_2 {
    public f0_2(Object first, int kind, Object second) {
    }

    @Override
    public Object a(Object value, k4.c_2 continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
