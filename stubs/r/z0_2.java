// Stand-in for a foundation layout constant (obfuscated name) read but unused by its one caller.
package r;

public final class z0_2 {
    public static final s1.h_2 a = null;
}
