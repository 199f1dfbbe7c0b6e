// Stand-in for Compose's monotonicFrameClock lookup under the name the app imports: the renderer's frame clock.
package app.datastore;

public final class FrameClocks {
    public static androidx.compose.runtime.MonotonicFrameClock frameClock(kotlin.coroutines.CoroutineContext context) {
        return i0.d_2.B(context);
    }
}
