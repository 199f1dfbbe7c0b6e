// Stand-in for Compose's TapGestureDetector functions (obfuscated name), written from its callers. No gesture
// engine: detectTapGestures returns at once.
package p

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object t1_2 {
    /** NoPressGesture */
    @JvmField
    val a = j1_2()

    /** detectTapGestures as the obfuscated code calls it (continuation passed by hand). */
    @JvmStatic
    fun d(scope: n1.e0_2, onTap: Any?, continuation: Any?): Any? = Unit

    /** detectTapGestures as the Kotlin code calls it. */
    suspend fun d(scope: PointerInputScope, onTap: (Offset) -> Unit) {
    }
}
