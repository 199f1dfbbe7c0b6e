// Stand-in for Compose's pointer-input constants holder (obfuscated name), written from its callers.
package n1;

public final class b0_2 {
    public static final i_2 a = new i_2();
}
