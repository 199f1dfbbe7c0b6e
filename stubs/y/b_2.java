// Stand-in for a Compose foundation feature flag (obfuscated name), written from its callers; off.
package y;

public final class b_2 {
    public static boolean a = false;
}
