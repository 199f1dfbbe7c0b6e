// Stand-in for a merged Compose text-input frame callback (obfuscated name), written from its callers.
package z;

public final class a_2 implements s4.c_2 {
    public static final a_2 f = new a_2();

    @Override
    public Object h(Object frameTime) {
        return kotlin.Unit.INSTANCE;
    }
}
