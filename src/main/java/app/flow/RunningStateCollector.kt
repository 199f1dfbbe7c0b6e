/*
 * Acts on each running value according to its kind; only kind 5 keeps state from one emission to
 * the next.
 */
package app.flow

import android.content.Context
import app.tunnel.AppState
import app.tunnel.DeviceUtils
import com.wdtt.client.QuickToggleTileService
import com.wdtt.client.TunnelService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows AppState.running. Kind 4: the quick-settings tile shows it. Kind 5: the service stops the
 * tunnel once the process has ended by itself. Kind 6: the home-screen widgets redraw.
 */
class RunningStateCollector(private val kind: Int, private val owner: Any) : FlowCollector<Any?> {
    private var wasRunning = false

    override suspend fun emit(value: Any?) {
        val running = value == true
        when (kind) {
            4 -> (owner as QuickToggleTileService).show(running)
            5 -> {
                val service = owner as? TunnelService
                // Only a fall from true to false stops the tunnel, and not while a start is
                // replacing the process or the service is already stopping. wasRunning starts
                // false, so a first false does nothing.
                if (!running && wasRunning && !AppState.starting && service != null && !service.isStopping) {
                    service.stopTunnel()
                }
                wasRunning = running
            }
            else -> DeviceUtils.refreshWidgets(owner as Context)
        }
    }
}
