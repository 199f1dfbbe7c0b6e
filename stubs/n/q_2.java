// Stand-in for a merged Compose press handler (obfuscated name), written from its callers; it does nothing.
package n;

public final class q_2 implements s4.f_2 {
    public q_2(Object captured, Object continuation) {
    }

    @Override
    public Object e(Object pressScope, Object offset, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
