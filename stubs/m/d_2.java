// Stand-in for Compose's Animatable (obfuscated name), written from its callers. No animation engine: animateTo
// returns at once.
package m;

public class d_2 {
    /** animateTo$default(animatable, target, spec, initialVelocity, continuation, mask) */
    public static Object c(d_2 animatable, float targetValue, k_2 spec, Object initialVelocity, Object continuation, int mask) {
        // The value is never moved, while Compose's animateTo ends at the target.
        return kotlin.Unit.INSTANCE;
    }
}
