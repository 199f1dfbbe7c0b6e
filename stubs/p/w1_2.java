// Stand-in for Compose's UpdatableAnimationState (obfuscated name), written from its callers. No animation engine:
// animateToZero returns at once.
package p;

public class w1_2 {
    /** value */
    public float e;

    /** animateToZero(beforeFrame, afterFrame) */
    public Object a(Object beforeFrame, Object afterFrame, Object continuation) {
        // The value jumps straight to zero and neither frame callback is ever called.
        e = 0.0f;
        return kotlin.Unit.INSTANCE;
    }
}
