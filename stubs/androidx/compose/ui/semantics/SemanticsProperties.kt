// Stand-in for Compose's SemanticsProperties (real name), written from its callers.
package androidx.compose.ui.semantics

object SemanticsProperties {
    val VerticalScrollAxisRange = SemanticsPropertyKey<ScrollAxisRange>("VerticalScrollAxisRange")
}

/** A node's scroll range; only whether it scrolls reversed is read. */
class ScrollAxisRange(val reverseScrolling: Boolean)
