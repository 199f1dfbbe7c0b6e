// Stand-in for Compose foundation's Canvas, written from its callers: a View whose onDraw hands a DrawScope of its
// size to the draw lambda (the DrawScope's draw calls paint nothing: there is no drawing engine).
package androidx.compose.foundation;

import android.graphics.Canvas;
import android.view.View;

public final class CanvasKt {
    public static void Canvas(u0.o_2 modifier, s4.c_2 onDraw, i0.p_2 composer, int changed) {
        View view = new View(composer.context()) {
            @Override
            protected void onDraw(Canvas canvas) {
                long size = ((long) Float.floatToRawIntBits(getWidth()) << 32)
                        | (Float.floatToRawIntBits(getHeight()) & 0xffffffffL);
                onDraw.h((d1.d_2) () -> size);
            }
        };
        view.setWillNotDraw(false);
        if (modifier != null) modifier.applyTo(view);
        composer.emit(view);
    }
}
