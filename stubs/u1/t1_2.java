// Stand-in for Compose's InfiniteAnimationPolicy key holder (obfuscated name), written from its callers.
package u1;

public final class t1_2 {
    public static final k4.f_2 b = new k4.f_2() {
    };
}
