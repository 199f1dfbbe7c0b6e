// Stand-in for Compose's Spacer (shortened package), written from its callers.
package layout;

public final class SpacerKt {
    public static void Spacer(runtime.Composer composer, u0.o_2 modifier) {
        r.d_2.b((i0.p_2) composer, modifier);
    }
}
