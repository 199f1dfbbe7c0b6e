// Stand-in for Compose's animation-spec builders (obfuscated name), written from its callers.
package m;

public final class e_2 {
    /** tween$default(durationMillis, mask, easing) */
    public static a0_2 l(int durationMillis, int mask, Object easing) {
        // Duration and easing are dropped, while Compose's tween keeps both.
        return new a0_2() {
        };
    }
}
