// Stand-in for a merged Compose gesture callback (obfuscated name), written from its callers; it does nothing.
package a2;

public final class k_2 implements s4.c_2 {
    public k_2(int kind, Object captured) {
    }

    @Override
    public Object h(Object a) {
        return kotlin.Unit.INSTANCE;
    }
}
