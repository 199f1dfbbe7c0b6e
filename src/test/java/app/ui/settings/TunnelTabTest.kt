package app.ui.settings

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import app.tunnel.AppState
import app.tunnel.KeyState
import app.tunnel.PreferenceKeys
import app.tunnel.TunnelManager
import app.tunnel.TunnelState
import com.wdtt.client.MainActivity
import com.wdtt.client.TunnelService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.future
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class TunnelTabTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun until(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    private fun find(v: View, test: (String) -> Boolean): TextView? = when {
        v is TextView && test(v.text.toString()) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), test) }
        else -> null
    }

    private fun Activity.shows(text: String) = find(window.decorView) { it == text } != null

    /** Clicks the button (or tab) labelled text. */
    private fun Activity.press(text: String) {
        until("'$text' shown") { shows(text) }
        (find(window.decorView) { it == text }!!.parent as View).performClick()
    }

    // Asked off the main thread while the looper runs: TunnelManager's lock is released on Main.
    private fun state(): TunnelState {
        val s = CoroutineScope(Dispatchers.IO).future { TunnelManager(app).getTunnelState() }
        while (!s.isDone) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return s.get()
    }

    @Test
    fun connectAndDisconnectFromTheTabAndReadTheLog() {
        System.setProperty("tunnel.binary", "bash " + File("stubs/tunnel-process/tunnel.sh").absolutePath)
        runBlocking {
            PreferenceKeys.getDataStore(app).edit {
                it[KeyState.serverIpKey] = "127.0.0.1"
                it[KeyState.partsKey] = "hash1"
                it[KeyState.loggingKey] = true
            }
        }
        ShadowVpnService.setPrepareResult(null) // the user has allowed the VPN
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.press("Подключить")
        // Robolectric records the start; the service is then run with that intent.
        until("service start") { shadowOf(app).peekNextStartedService() != null }
        val service = Robolectric.buildService(TunnelService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)
        until("tunnel up") { AppState.running.value == true && AppState.process?.isAlive == true && state() == TunnelState.UP }
        until("status shown") { a.shows("Туннель запущен") && a.shows("Подключено") }

        a.press("Отключить")
        until("stop sent") { shadowOf(app).peekNextStartedService()?.action == TunnelService.ACTION_STOP }
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        until("tunnel down") { AppState.running.value == false && state() == TunnelState.DOWN && shadowOf(service.get()).isStoppedBySelf }
        until("status off") { a.shows("Туннель остановлен") && a.shows("Подключить") }
        service.destroy()

        assertTrue(AppState.unseenCount.value as Int > 0)
        a.press("Логи")
        // The log lists the process's lines (time, then the line) and all of them count as seen.
        until("log lines, all seen") {
            find(a.window.decorView) { it.endsWith("  STATUS: Подключено") } != null && AppState.unseenCount.value == 0
        }
    }
}
