// Stand-in for a Material3 spacing constant (obfuscated name), in dp.
package h0;

public final class e_2 {
    public static final float a = 8f;
}
