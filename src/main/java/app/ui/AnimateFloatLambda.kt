/*
 * Runs as a suspend function whose work is picked by the kind fixed at construction. Kinds 0 and 1
 * animate the owner toward the stored amount. Any other kind reads the call argument as a vertical
 * scroll distance and applies it through the session's semantics node. The session constructor
 * always uses kind 2.
 */
package app.ui

import androidx.compose.material3.ThumbNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.scroll.ScrollCaptureSession

class AnimateFloatLambda private constructor(
    private val kind: Int,
    private val owner: Any,
    private var amount: Float,
) : suspend (Any?) -> Any? {

    constructor(owner: ThumbNode, amount: Float, kind: Int) : this(kind, owner, amount)

    constructor(session: ScrollCaptureSession) : this(2, session, 0f)

    /**
     * Uses totalWidth when first is true and totalHeight otherwise. If that animatable is null,
     * nothing runs. The spec is one of two fixed values chosen by action.density.
     */
    private suspend fun animateVariant(action: ThumbNode, value: Float, first: Boolean) {
        val animation = if (first) action.totalWidth else action.totalHeight
        animation?.animateTo(
            value,
            if (action.density) androidx.compose.material3.a_2.f else androidx.compose.material3.a_2.g,
        )
    }

    override suspend fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                animateVariant(owner as ThumbNode, amount, true)
            }
            1 -> {
                animateVariant(owner as ThumbNode, amount, false)
            }
            else -> {
                // The argument must be a Number or the cast throws; amount keeps the last
                // requested distance.
                amount = (value as Number).toFloat()
                val session = owner as ScrollCaptureSession
                val config = session.node.unmergedConfig
                // Throws IllegalStateException if the node exposes no ScrollByOffset action.
                val scrollByOffset = checkNotNull(config.getOrNull(SemanticsActions.ScrollByOffset)) {
                    "Required value was null."
                }
                // Fails when the node has no vertical scroll range; a reversed range scrolls the other way
                val reverse = config[SemanticsProperties.VerticalScrollAxisRange].reverseScrolling
                // Scrolls vertically and reports the distance actually consumed, in the requested direction
                val consumed = scrollByOffset(Offset(0f, if (reverse) -amount else amount)).y
                // Negating again restores the caller's sign. For example, with reverse true and
                // amount 40, the node is asked for -40, and if it consumes -40 this returns 40.
                return if (reverse) -consumed else consumed
            }
        }
        return Unit
    }
}
