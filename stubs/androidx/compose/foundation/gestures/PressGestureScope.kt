// Stand-in for Compose's PressGestureScope (real name), written from its callers.
package androidx.compose.foundation.gestures

interface PressGestureScope {
    /** Waits for the press to end: true when released, false when cancelled. */
    suspend fun tryAwaitRelease(): Boolean
}
