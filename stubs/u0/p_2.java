// Stand-in for Compose's MotionDurationScale (a coroutine context element; obfuscated name), written from its callers.
package u0;

public interface p_2 extends k4.e_2 {
    k4.f_2 KEY = new k4.f_2() {
    };

    /** scaleFactor */
    float w();

    @Override
    default kotlin.coroutines.CoroutineContext.Key<?> getKey() {
        return KEY;
    }
}
