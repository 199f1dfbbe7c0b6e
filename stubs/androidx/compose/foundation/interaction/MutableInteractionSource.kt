// Stand-in for Compose's MutableInteractionSource (real name), written from its callers; q.i_2 implements it.
package androidx.compose.foundation.interaction

interface MutableInteractionSource {
    suspend fun emit(interaction: Interaction)
}
