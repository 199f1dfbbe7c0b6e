// Stand-in for Compose's Composer.Empty marker (obfuscated name), written from its callers.
package i0;

public final class l_2 {
    public static final t0_2 a = new t0_2();
}
