// Stand-in for the type of Composer.Empty, also holding structuralEqualityPolicy and Recomposer's removeRunning
// (merged, obfuscated name).
package i0;

public final class t0_2 {
    /** structuralEqualityPolicy */
    public static final t0_2 i = new t0_2();

    /** removeRunning(info): the renderer keeps no running-recomposer list. */
    public static void a(Object info) {}
}
