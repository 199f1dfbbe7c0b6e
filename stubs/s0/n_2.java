// Stand-in for an empty snapshot lambda (obfuscated name).
package s0;

public final class n_2 {
    public static final n_2 g = new n_2();
}
