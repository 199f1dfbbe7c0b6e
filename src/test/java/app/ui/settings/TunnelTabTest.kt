/*
 * Runs the tunnel tab end to end under Robolectric, with a bash script set through the
 * tunnel.binary property as the tunnel process. start() stores the server, parts and logging
 * settings, marks the VPN as allowed and builds MainActivity. press() clicks a label's parent once
 * it appears, and serviceStarted() runs TunnelService with the intent the app sent. until() polls
 * with the main looper idled between checks, and state() reads TunnelManager off the main thread.
 * stop() clears the shared AppState after each test so one test's process or running flag cannot
 * leak into the next.
 */
package app.ui.settings

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import app.tunnel.AppColors
import app.tunnel.AppState
import app.tunnel.KeyState
import app.tunnel.PreferenceKeys
import app.tunnel.TunnelManager
import app.tunnel.TunnelState
import com.wdtt.client.MainActivity
import com.wdtt.client.TunnelService
import com.wdtt.client.WdttApplication
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.future
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class TunnelTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private var shown: ActivityController<MainActivity>? = null

    /**
     * Checks cond every 20 ms for up to ms milliseconds (20 seconds by default), idling the main
     * looper before each check so posted work runs. On timeout it throws an AssertionError naming
     * what.
     */
    private fun until(what: String, ms: Long = 20_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    private fun find(v: View, test: (String) -> Boolean): TextView? = when {
        v is TextView && test(v.text.toString()) -> v
        // Depth-first, children in order: returns the first TextView whose text passes test, or
        // null.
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
        // Idling while waiting lets the work posted to Main run, so the future can complete.
        while (!s.isDone) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return s.get()
    }

    /** MainActivity with the stand-in as the tunnel process and these settings stored. */
    private fun start(server: String = "127.0.0.1", logging: Boolean = true): Activity {
        // The property value holds both the interpreter and the script's absolute path.
        System.setProperty("tunnel.binary", "bash " + File("stubs/tunnel-process/tunnel.sh").absolutePath)
        runBlocking {
            // The settings are written before the activity is built, so its first load sees them.
            PreferenceKeys.getDataStore(app).edit {
                it[KeyState.serverIpKey] = server
                it[KeyState.partsKey] = "hash1"
                it[KeyState.loggingKey] = logging
            }
        }
        ShadowVpnService.setPrepareResult(null) // the user has allowed the VPN
        shown = Robolectric.buildActivity(MainActivity::class.java).setup()
        return shown!!.get()
    }

    // Robolectric records the start; the service is then run with that intent.
    private fun serviceStarted() = run {
        until("service start") { shadowOf(app).peekNextStartedService() != null }
        // The service runs with startId 1. The stop intent in the first test is delivered with 2.
        Robolectric.buildService(TunnelService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    @After
    fun stop() {
        shown?.destroy()
        // AppState outlives the test, so the process is destroyed and running reset every time.
        AppState.process?.destroy()
        AppState.running.value = false
    }

    @Test
    fun connectAndDisconnectFromTheTabAndReadTheLog() {
        val a = start()
        a.press("Подключить")
        val service = serviceStarted()
        // The service must have gone to the foreground with a notification.
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)
        until("tunnel up") { AppState.running.value == true && AppState.process?.isAlive == true && state() == TunnelState.UP }
        until("status shown") { a.shows("Туннель запущен") && a.shows("Подключено") }

        a.press("Отключить")
        // Pressing Отключить only sends ACTION_STOP. The test delivers that intent to the same
        // service controller.
        until("stop sent") { shadowOf(app).peekNextStartedService()?.action == TunnelService.ACTION_STOP }
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        until("tunnel down") { AppState.running.value == false && state() == TunnelState.DOWN && shadowOf(service.get()).isStoppedBySelf }
        until("status off") { a.shows("Туннель остановлен") && a.shows("Подключить") }
        service.destroy()

        // Lines produced while the tunnel ran stay unseen until the log tab is opened.
        assertTrue(AppState.unseenCount.value as Int > 0)
        a.press("Логи")
        // The log lists the process's lines (time, then the line) and all of them count as seen.
        until("log lines, all seen") {
            find(a.window.decorView) { it.endsWith("  STATUS: Подключено") } != null && AppState.unseenCount.value == 0
        }
    }

    @Test
    fun aTunnelThatLosesItsInterfaceIsShutDown() {
        val a = start()
        a.press("Подключить")
        val service = serviceStarted()
        until("tunnel up") { state() == TunnelState.UP }
        // The monitor waits a second, then polls every two: it sees the tunnel up once, then without it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        (app as WdttApplication).getBackend(app).c = Any() // another tunnel takes the interface
        // Idling 1.5 s passes only the first poll, at 1 s. These 2 s more reach 3.5 s, past the
        // poll at 3 s that runs after the change above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        until("tunnel shut down") { AppState.running.value == false && shadowOf(service.get()).isStoppedBySelf }
        until("status off") { a.shows("Подключить") }
        service.destroy()
    }

    @Test
    fun reconnectRestartsAfterAMomentWithTheStoredSettings() {
        val a = start(logging = false)
        a.press("Подключить")
        val service = serviceStarted()
        until("tunnel up") { AppState.process?.isAlive == true && a.shows("Переподключить") }
        // While it runs, the connection settings say they are locked, in the warning surface.
        val banner = shadowOf(find(a.window.decorView) { it.startsWith("Настройки заблокированы") }!!.parent.parent
            .let { (it as View).background as GradientDrawable })
        // The banner's colour is compared with a value the test derives from
        // AppColors.warningColor and 0.14f. A non-zero stroke marks its border.
        assertEquals(b1.v_2.argb(b1.v_2.b(0.14f, AppColors.warningColor)), banner.lastSetColor)
        assertTrue(banner.strokeWidth > 0)

        val first = AppState.process
        // Logging is stored as on only after the first process has started with it off.
        runBlocking { PreferenceKeys.getDataStore(app).edit { it[KeyState.loggingKey] = true } }
        val pressed = System.currentTimeMillis()
        a.press("Переподключить")
        until("restarted") { AppState.process !== first && AppState.process?.isAlive == true }
        // A reconnect waits before restarting: the new process appears no sooner than 1400 ms
        // after the press.
        assertTrue(System.currentTimeMillis() - pressed >= 1400)
        // Logging was switched on after the first start: the new process's lines reach the log.
        a.press("Логи")
        until("the process's lines logged") { find(a.window.decorView) { it.endsWith("  STATUS: Подключено") } != null }
        service.destroy()
    }

    @Test
    fun connectWithoutAServerSaysSoAtOnce() {
        val a = start(server = "")
        a.press("Подключить")
        // With an empty server, a toast appears, the button must return within 5 seconds, and no
        // service intent is ever sent.
        until("toast") { ShadowToast.getTextOfLatestToast() == "Заполните настройки подключения в WDTT" }
        until("connect offered again", 5_000) { a.shows("Подключить") && !a.shows("Подключение...") }
        assertNull(shadowOf(app).peekNextStartedService())
    }

    @Test
    fun theVpnConsentAllowedGoesOnWithTheConnectRefusedDoesNot() {
        val a = start()
        // A non-null prepare intent means consent is needed, so each press starts the consent
        // activity, whose result the test supplies.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        val activity = shadowOf(a)
        a.press("Подключить")
        // A cancelled consent must start nothing. The second press, answered with RESULT_OK, goes
        // on to start the service.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        a.press("Подключить")
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        val service = serviceStarted()
        until("tunnel up") { AppState.process?.isAlive == true && a.shows("Отключить") }
        // Only the allowed connect started the service.
        assertNull(shadowOf(app).peekNextStartedService())
        service.destroy()
    }
}
