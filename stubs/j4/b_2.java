// Stand-in for merged Compose helpers (obfuscated name), written from their callers: lerp, IntSize packing,
// Image, Crossfade, awaitEachGesture and the scroll-capture candidate walk.
package j4;

import android.widget.ImageView;

public final class b_2 {
    /** lerp(start, stop, fraction) for ints */
    public static int P(float fraction, int start, int stop) {
        return start + Math.round((stop - start) * fraction);
    }

    /** IntSize(width, height), packed width high and height low */
    public static long g(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** Image(painter, modifier, alignment, contentScale, alpha, ...): an ImageView showing the bitmap. */
    public static void f(g1.a_2 painter, u0.o_2 modifier, Object alignment, Object contentScale, float alpha,
            i0.p_2 composer, int changed, int defaults) {
        ImageView view = new ImageView(composer.context());
        view.setImageBitmap(painter.image.a);
        // FIT_CENTER is set whatever contentScale and alignment are passed; Compose's Image
        // applies both.
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setAlpha(alpha);
        modifier.applyTo(view);
        composer.emit(view);
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content): no animation, the target's content at once. */
    public static void b(Object targetState, u0.o_2 modifier, m.a0_2 animationSpec, String label, Object content,
            i0.Composer composer, int changed) {
        ((s4.f_2) content).e(targetState, composer, 0);
    }

    /** awaitEachGesture(scope, block): the block runs on the touch events of the root view (app.pointer.PointerRoot). */
    public static Object u(n1.e0_2 scope, Object block, Object continuation) {
        return app.pointer.PointerRootKt.awaitEachGesture(scope, block, (kotlin.coroutines.Continuation) continuation);
    }

    /** The same, as Kotlin code calls it (from a suspend function, without a continuation). */
    public static Object u(n1.e0_2 scope, Object block) {
        // The block never runs and this returns at once; Compose's awaitEachGesture runs it again
        // for each gesture until cancelled.
        return kotlin.Unit.INSTANCE;
    }

    /** visitScrollCaptureCandidates(root, depth, onCandidate): the stand-in's views carry no semantics, so none. */
    public static void V(a2.n_2 root, int depth, Object onCandidate) {
    }
}
