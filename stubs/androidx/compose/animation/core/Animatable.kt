// Stand-in for Compose's Animatable (real name), written from its callers. No animation engine: animateTo jumps
// to the target. The value is a state, so a change recomposes.
package androidx.compose.animation.core

class Animatable<T, V>(initialValue: T) {
    private val state = i0.g1_2(initialValue)

    @Suppress("UNCHECKED_CAST")
    val value: T
        get() = state.value as T

    suspend fun snapTo(targetValue: T) {
        state.value = targetValue
    }

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<*>? = null) {
        state.value = targetValue
    }
}
