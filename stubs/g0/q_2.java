// Stand-in for Material3's text-field dimensions (obfuscated name), in dp: b the field padding, c the icon padding.
package g0;

public final class q_2 {
    public static final float b = 16f;
    public static final float c = 12f;
}
