// Stand-in for a merged Compose gesture callback (obfuscated name), written from its callers; it does nothing.
package p;

public final class c1_2 implements s4.c_2 {
    public c1_2(Object captured, int kind) {
    }

    @Override
    public Object h(Object a) {
        return kotlin.Unit.INSTANCE;
    }
}
