// Stand-in for the gesture block of Compose's detectHorizontalDragGestures (obfuscated name), written from its caller
// (e0_2 body 8), run by awaitEachGesture on the root's touch events: after the touch slop onStart, then onDrag with
// each change in x (as an Offset), onEnd on the finger's lift and onCancel on a cancel.
package p

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.compose.ui.geometry.Offset
import app.pointer.PointerRoot
import kotlin.math.abs
import kotlin.math.sign

class z_2(
    private val onStart: Any?,
    private val onDrag: Any?,
    private val onEnd: Any?,
    private val onCancel: Any?,
    continuation: Any?,
) : suspend (n1.e0_2) -> Unit {
    override suspend fun invoke(scope: n1.e0_2) {
        val root = scope as PointerRoot
        var event = root.awaitEvent()
        while (event.actionMasked != MotionEvent.ACTION_DOWN) event = root.awaitEvent()
        val down = Offset(event.x, event.y)
        val slop = ViewConfiguration.get(root.context).scaledTouchSlop
        var last = down.x
        var dragging = false
        while (true) {
            event = root.awaitEvent()
            when (event.actionMasked) {
                MotionEvent.ACTION_UP -> {
                    if (dragging) (onEnd as s4.a_2).b()
                    return
                }
                MotionEvent.ACTION_CANCEL -> {
                    if (dragging) (onCancel as s4.a_2).b()
                    return
                }
                MotionEvent.ACTION_MOVE -> {
                    // Only pointer index 0 is followed, while Compose follows the down's pointer
                    // and moves on to another finger when it lifts.
                    if (!dragging && abs(event.x - down.x) > slop) {
                        dragging = true
                        (onStart as s4.c_2).h(down)
                        // What went past the slop is the first drag.
                        last = down.x + slop * sign(event.x - down.x)
                    }
                    if (dragging) {
                        (onDrag as s4.e_2).f(event, Offset(event.x - last, 0f))
                        last = event.x
                    }
                }
            }
        }
    }
}
