// Stand-in for Compose's ComposeScrollCaptureCallback (under an app name), written from its callers. No scroll
// or drawing engine: a capture offers the viewport and nothing is scrolled.
package app.scroll;

import android.graphics.Rect;
import android.os.CancellationSignal;
import java.util.function.Consumer;

public final class ScrollCaptureSession implements android.view.ScrollCaptureCallback {
    public final a2.n_2 node;
    private final o2.i_2 viewportBounds;

    public ScrollCaptureSession(a2.n_2 node, o2.i_2 viewportBounds, i5.d_2 scope, ScrollCaptureController listener) {
        this.node = node;
        this.viewportBounds = viewportBounds;
    }

    /** the suspending image request (its frame is SuspendContinuation); returns at once */
    public static Object resumeCapture(ScrollCaptureSession session, Object a, Object b, m4.c_2 continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<Rect> onReady) {
        onReady.accept(b1.l0_2.u(viewportBounds));
    }

    @Override
    public void onScrollCaptureStart(android.view.ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        onReady.run();
    }

    @Override
    public void onScrollCaptureImageRequest(android.view.ScrollCaptureSession session, CancellationSignal signal,
            Rect captureArea, Consumer<Rect> onComplete) {
        // An empty Rect tells the platform that no content was captured, where Compose scrolls to
        // the area and draws it into the session's surface.
        onComplete.accept(new Rect());
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        onReady.run();
    }
}
