// Stand-in for Compose's Modifier companion (the empty modifier, obfuscated name), written from its callers.
package u0;

public final class l_2 implements o_2 {
    public static final l_2 a = new l_2();
}
