/*
 * Animates an Animatable to offset, but only when index falls outside items; a valid index leaves
 * it untouched.
 */
package app.tunnel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ListItemScrollAnimator(
    private val index: Int,
    private val items: List<*>,
    private val listState: Animatable<Float, AnimationVector1D>,
    private val offset: Int
) {
    suspend operator fun invoke() {
        if (index < 0 || index >= items.size) {
            val target = offset.toFloat()
            val animationSpec = m.e_2.l(720, 2, m.u_2(0.2f, 0.9f, 0.24f))

            // animateTo suspends until the animation finishes or another animation on the same
            // Animatable cancels it.
            listState.animateTo(target, animationSpec)
        }
    }
}
