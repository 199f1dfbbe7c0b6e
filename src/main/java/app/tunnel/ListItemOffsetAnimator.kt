/*
 * Snaps an Animatable to a position computed from a list index, and does nothing when the index
 * falls outside items.
 */
package app.tunnel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ListItemOffsetAnimator(
    private val index: Int,
    private val items: List<*>,
    private val firstVisible: Int,
    private val itemSize: Float,
    private val listState: Animatable<Float, AnimationVector1D>
) {
    suspend operator fun invoke() {
        if (index < 0 || index >= items.size) return
        // With firstVisible 2, index 5 and itemSize 10f the target is 2 + 3 * 10 = 32f.
        val target = firstVisible + ((index - firstVisible) * itemSize)
        listState.snapTo(target)
    }
}
