// Stand-in for Compose's SemanticsProperties (real name), written from its callers.
package androidx.compose.ui.semantics

object SemanticsProperties {
    val VerticalScrollAxisRange = SemanticsPropertyKey<Any>("VerticalScrollAxisRange")
}
