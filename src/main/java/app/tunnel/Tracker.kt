package app.tunnel

import kotlinx.coroutines.flow.StateFlow

// The tunnel process as the service and the settings see it.
object Tracker {
    @Suppress("UNCHECKED_CAST")
    val isRunning: StateFlow<Boolean>
        get() = AppState.running as StateFlow<Boolean>

    val statusText: StateFlow<String>
        get() = AppState.statusText

    // "Активное логирование" was turned off: drop what only active logging keeps.
    fun flush() = AppState.flushLog()
}
