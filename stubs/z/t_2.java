// Stand-in for a Compose legacy text-input factory holder (obfuscated name), written from its callers.
package z;

public final class t_2 {
    public static final t_2 a = new t_2();
}
