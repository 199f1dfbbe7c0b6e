/*
 * Keeps the quick-settings tile in step with the tunnel and toggles it. While the tile listens,
 * one coroutine runs AppTaskLambda kind 8, and it is cancelled when listening stops. onClick
 * either sends the stop action to TunnelService or hands b0_2 kind 25 to d5.d0.p. show and
 * onSettingsMissing both go through mark, which records the state in tileState before touching the
 * tile.
 */
package com.wdtt.client

import android.content.Intent
import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import androidx.lifecycle.b0_2
import app.tunnel.AppState
import app.ui.AppTaskLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The quick-settings tile: active while the tunnel runs (AppTaskLambda 8); a click starts the tunnel
 * with the stored settings (b0_2 25) or stops it.
 */
class QuickToggleTileService : TileService() {
    /**
     * SupervisorJob keeps one failed child from cancelling the others; the scope lives until
     * onDestroy cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var listening: Job? = null

    override fun onStartListening() {
        super.onStartListening()
        // Cancelling any earlier job first leaves at most one listener, even if onStartListening
        // repeats.
        listening?.cancel()
        listening = scope.launch { AppTaskLambda(this@QuickToggleTileService, 8).invoke(this) }
    }

    override fun onStopListening() {
        listening?.cancel()
        listening = null
        super.onStopListening()
    }

    override fun onClick() {
        super.onClick()
        // Anything but true, including null, counts as stopped, so the click starts the tunnel.
        if (AppState.running.value == true) {
            startService(Intent(this, TunnelService::class.java).setAction(TunnelService.ACTION_STOP))
        } else {
            d5.d0.p(scope, null, 0, b0_2(this, this, null, 25), 3)
        }
    }

    /** The tile as the tunnel is (RunningStateCollector 4). */
    fun show(running: Boolean) = mark(if (running) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE, if (running) "Подключено" else "Отключено")

    /** No server or hash is stored: the tile says so (b0_2 25 has shown the toast). */
    fun onSettingsMissing() = mark(Tile.STATE_INACTIVE, "Нет настроек")

    private fun mark(state: Int, subtitle: String) {
        // tileState is set even when qsTile is null, so it holds the last requested state, not
        // only states the tile showed.
        tileState = state
        val tile = qsTile ?: return
        tile.state = state
        // Subtitles exist only from Android Q; older versions get the state alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) tile.subtitle = subtitle
        tile.updateTile()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /** The state the tile showed last (Tile.STATE_*). */
        @JvmStatic
        var tileState = Tile.STATE_UNAVAILABLE

        /** The start intent of TunnelService from the stored settings, or null; explicit continuation. */
        @JvmStatic
        fun buildTunnelIntent(service: QuickToggleTileService, cont: Continuation<Any?>): Any? =
            suspend { AppState.tunnelIntent(service) }.startCoroutineUninterceptedOrReturn(cont)
    }
}
