/*
 * Reads AppState.process on every access, and null means no tunnel process.
 */
package app.ui.settings

import app.tunnel.AppState

/** The running tunnel as the key screen sees it: while one runs, opening the screen asks the licence server nothing. */
object TunnelHolder {
    val current: Process? get() = AppState.process
}
