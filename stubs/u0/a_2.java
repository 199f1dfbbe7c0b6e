// Stand-in for Compose's ComposedModifier helpers (composed, materializeModifier; obfuscated name).
package u0;

public final class a_2 {
    /** composed(modifier, factory): the factory only adds behaviour the renderer has no use for. */
    public static o_2 a(o_2 modifier, Object factory) {
        // Factory dropped; Compose runs it later.
        return modifier;
    }

    /** materializeModifier */
    public static o_2 c(i0.p_2 composer, o_2 modifier) {
        return modifier;
    }
}
