// Stand-in for Compose's ContentScale (obfuscated name), written from its callers.
package r1;

public final class i_2 {
    /** ContentScale.Fit */
    public static final i_2 b = new i_2();
}
