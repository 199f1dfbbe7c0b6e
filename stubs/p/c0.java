// Stand-in for a Compose gesture constant holder (obfuscated name), written from its callers.
package p;

public final class c0 {
    public static final float a = 0.0f;
}
