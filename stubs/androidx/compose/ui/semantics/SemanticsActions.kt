// Stand-in for Compose's SemanticsActions (real name), written from its callers.
package androidx.compose.ui.semantics

import androidx.compose.ui.geometry.Offset

object SemanticsActions {
    val ScrollByOffset = SemanticsPropertyKey<suspend (Offset) -> Offset>("ScrollByOffset")
}
