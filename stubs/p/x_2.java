// Stand-in for Compose's Orientation-like constant holder (obfuscated name), written from its callers.
package p;

public final class x_2 {
    public static final x_2 e = new x_2();
}
