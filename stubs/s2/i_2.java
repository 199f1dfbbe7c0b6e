// Stand-in for a merged Compose cancellation handler (obfuscated name), written from its callers; it does nothing.
package s2;

public final class i_2 implements s4.c_2 {
    public i_2(Object owner, int kind, Object target) {
    }

    @Override
    public Object h(Object cause) {
        return kotlin.Unit.INSTANCE;
    }
}
