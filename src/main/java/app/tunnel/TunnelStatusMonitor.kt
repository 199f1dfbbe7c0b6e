/*
 * Polls every two seconds after a one-second start delay. When Tracker reports not running, the
 * service stops itself. When TunnelManager reports DOWN after an earlier UP, the tunnel is
 * stopped. Otherwise the notification is refreshed from Tracker.statusText.
 */
package app.tunnel

import android.util.Log
import com.wdtt.client.TunnelService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class TunnelStatusMonitor(
    private val service: TunnelService
) {
    suspend fun run(scope: CoroutineScope) {
        delay(1000L)
        // DOWN only counts after UP has been seen once, so a tunnel still starting up is
        // not shut down.
        var wasConnected = false
        while (true) {
            if (!scope.isActive) return

            // Tracker is not running and no stop is under way, so the service stops itself and
            // monitoring ends.
            if (!Tracker.isRunning.value && !service.isStopping) {
                service.stopSelf()
                return
            }

            if (Tracker.isRunning.value && !service.isStopping) {
                // A new TunnelManager is built from the application context on every pass.
                val controller = TunnelManager(service.applicationContext)
                val state = controller.getTunnelState()
                when (state) {
                    TunnelState.UP -> {
                        wasConnected = true
                    }
                    TunnelState.DOWN -> {
                        // The interface vanished after having been up: shut the tunnel down.
                        if (wasConnected) {
                            Log.w("TunnelService", "Обнаружена пропажа или замена VPN-интерфейса! Экстренное выключение туннеля.")
                            service.stopTunnel()
                            return
                        }
                    }
                    // An empty whitelist counts as neither up nor down, so wasConnected keeps its
                    // value.
                    TunnelState.DISABLED_BY_EMPTY_WHITELIST -> {
                    }
                }
            }

            // While a stop is in progress the notification is left alone, but the loop keeps
            // polling.
            if (!service.isStopping) {
                val raw = Tracker.statusText.value.trim()
                // Blank text and the waiting placeholder are both replaced by a fixed active
                // message.
                val msg = if (raw.isEmpty() || raw == "Ожидание данных...") "Туннель активен" else raw
                service.updateNotification(msg)
            }

            delay(2000L)
        }
    }
}
