// Stand-in for a merged Compose popup frame callback (obfuscated name), written from its callers; it does nothing.
package s2;

public final class c_2 implements s4.c_2 {
    public static final c_2 g = new c_2();

    @Override
    public Object h(Object frameTime) {
        return kotlin.Unit.INSTANCE;
    }
}
