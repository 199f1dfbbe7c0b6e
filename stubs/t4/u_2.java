// Stand-in for kotlin.jvm.internal.Reflection's factory (obfuscated name): a is the instance; rendering is in v_2.
package t4;

public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }
}
