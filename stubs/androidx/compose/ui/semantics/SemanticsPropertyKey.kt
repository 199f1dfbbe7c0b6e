// Stand-in for Compose's SemanticsPropertyKey (real name), written from its callers.
package androidx.compose.ui.semantics

class SemanticsPropertyKey<T>(val name: String)
