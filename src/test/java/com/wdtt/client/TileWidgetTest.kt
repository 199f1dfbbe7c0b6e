/*
 * Drives the quick-settings tile and the home-screen widget end to end under Robolectric, using a
 * bash script as the tunnel binary through the tunnel.binary system property. Each test seeds or
 * clears the preferences DataStore and triggers the UI entry point. It then calls
 * startsTunnelServiceInForeground to check that the next started service is TunnelService, run it
 * to the foreground, wait for AppState.running to turn true, and stop it again. After that, both
 * tests flip AppState.running by hand and poll until the tile state or the widget texts follow.
 * until idles the main looper between checks, so posted work runs while it polls.
 */
package com.wdtt.client

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.service.quicksettings.Tile
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import app.tunnel.AppState
import app.tunnel.KeyState
import app.tunnel.PreferenceKeys
import com.rustleboost.vpn.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TileWidgetTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun until(what: String, cond: () -> Boolean) {
        // A 20-second real-time deadline. The 20 ms sleep lets other threads make progress between
        // idles, and on timeout the AssertionError names what was awaited.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    private fun store() = runBlocking {
        // A server IP and a parts value are what let the tile's click start the service, where a
        // cleared store gives the missing-settings toast instead.
        PreferenceKeys.getDataStore(app).edit { it[KeyState.serverIpKey] = "127.0.0.1"; it[KeyState.partsKey] = "hash1" }
    }

    /** The intent started next is TunnelService's, and the service it starts goes to the foreground. */
    private fun startsTunnelServiceInForeground() {
        until("service start") { shadowOf(app).peekNextStartedService() != null }
        // Robolectric only records a started service and does not run it. nextStartedService
        // removes that record, so later peeks see only newer starts.
        val intent = shadowOf(app).nextStartedService
        assertEquals(TunnelService::class.java.name, intent.component!!.className)
        // The service is built from that same intent and given onStartCommand with flags 0 and
        // start id 1, and it must have called startForeground by the time this returns.
        val controller = Robolectric.buildService(TunnelService::class.java, intent).create().startCommand(0, 1)
        assertNotNull(shadowOf(controller.get()).lastForegroundNotification)
        // The script-backed tunnel must report itself up through AppState.running before it is
        // stopped.
        until("tunnel up") { AppState.running.value == true }
        controller.get().stopTunnel()
        // Waits for both stopSelf and the cleared process handle before destroy runs onDestroy, so
        // no live tunnel process is left for the next step.
        until("tunnel stop") { shadowOf(controller.get()).isStoppedBySelf && AppState.process == null }
        controller.destroy()
    }

    @Test
    fun tileStartsTheTunnelAndFollowsRunning() {
        // The script path is resolved against the working directory and passed as an absolute
        // path. --silent is passed on to the script.
        System.setProperty("tunnel.binary", "bash " + File("stubs/tunnel-process/tunnel.sh").absolutePath + " --silent")
        // With the settings cleared, the first click must take the missing-settings path: a toast
        // and the tile subtitle.
        runBlocking { PreferenceKeys.getDataStore(app).edit { it.clear() } }
        val tile = Robolectric.setupService(QuickToggleTileService::class.java)
        tile.onClick()
        // The toast is polled for, since it may appear only after queued work has run.
        until("toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Заполните настройки подключения в WDTT", ShadowToast.getTextOfLatestToast())
        assertEquals("Нет настроек", tile.qsTile.subtitle)

        store()
        // The same click, now with settings stored, must start TunnelService.
        tile.onClick()
        startsTunnelServiceInForeground()

        // Called as the system would when the panel shows the tile. The state flips below must
        // then reach qsTile.
        tile.onStartListening()
        // The flag is set directly, with no tunnel running, so this part tests only that the tile
        // follows AppState.running.
        AppState.running.value = true
        until("tile active") { tile.qsTile.state == Tile.STATE_ACTIVE }
        AppState.running.value = false
        until("tile inactive") { tile.qsTile.state == Tile.STATE_INACTIVE }
    }

    @Test
    fun widgetShowsTheStateStartsTheTunnelAndRedraws() {
        System.setProperty("tunnel.binary", "bash " + File("stubs/tunnel-process/tunnel.sh").absolutePath + " --silent")
        store()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Robolectric inflates the given layout for a new widget id and calls the provider's
        // onUpdate for it.
        val id = widgets.createWidget(VpnWidgetProvider::class.java, R.layout.widget_vpn)
        // Looks the view up again on every call, so each read sees the latest RemoteViews applied
        // to that id.
        fun text(view: Int) = widgets.getViewFor(id)!!.findViewById<TextView>(view)!!.text.toString()
        // The first draw must show the disconnected state, and the server line must show the IP
        // written by store().
        until("widget drawn") { text(R.id.widget_status) == "Отключено" }
        assertEquals("Сервер: 127.0.0.1", text(R.id.widget_server))
        assertEquals("Подключить", text(R.id.widget_button))

        // Clicking the shown button fires the pending intent the provider attached to it, and that
        // intent must start TunnelService.
        widgets.getViewFor(id)!!.findViewById<View>(R.id.widget_button)!!.performClick()
        startsTunnelServiceInForeground()

        AppState.running.value = true
        // Both the status and the button label must change before the redraw counts as done.
        until("widget redrawn") { text(R.id.widget_status) == "Подключено" && text(R.id.widget_button) == "Отключить" }
        AppState.running.value = false
        until("widget redrawn back") { text(R.id.widget_status) == "Отключено" }
    }
}
