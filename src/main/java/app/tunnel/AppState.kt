/*
 * Keeps the tunnel's process-wide state in one object. Starts and stops run under startLock on
 * this object's own IO scope; a start replaces the process and launches a reader for its output.
 * The flows here carry running, status, log and captcha to whatever follows them. counter goes up
 * only after a process has started, and that is what brings WireGuard up. starting marks a start
 * in progress, so running falling false during it is not taken for a stop.
 */
package app.tunnel

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.b0_2
import app.ui.UpdateChecker
import com.wdtt.client.TunnelService
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The tunnel of the whole process: the tunnel process and its output (status, log, captcha), the
 * running flag that the service, tile and widget follow, and the tunnel tab's actions.
 */
object AppState {
    /** The application context, set by WdttApplication and by every start. */
    @JvmField @Volatile var context: Context? = null
    /** What the last start ran with; a restart (UpdateChecker 5) runs with it again. */
    @JvmField @Volatile var params: TunnelParams? = null
    /**
     * Set by a start and destroyed by a start or a stop, both under startLock; null before the
     * first start.
     */
    @JvmField @Volatile var process: Process? = null
    /** Boolean: the tunnel process runs. Its reader (UpdateChecker 6) sets it false when the output ends. */
    @JvmField val running = g5.n0_2(false)
    /** Int: log lines added since the log page was last opened. */
    @JvmField val unseenCount = g5.n0_2(0)
    /**
     * The same flow object as unseenCount, under a second name.
     */
    @JvmField val stateFlow = unseenCount
    /** Goes up by one with every start of the process; the service brings WireGuard up for each. */
    @JvmField val counter = MutableStateFlow(0)
    @JvmField val statusText = MutableStateFlow("")
    /**
     * Holds at most MAX_LOG lines, the newest ones.
     */
    @JvmField val log = MutableStateFlow<List<LogLine>>(emptyList())
    /** The captcha the process waits for, until it is answered. */
    @JvmField val captcha = MutableStateFlow<CaptchaRequest?>(null)
    /** The profile with changed app exceptions, for a WireGuard reload (AppTaskLambda 13). */
    @JvmField val pendingExceptions = MutableStateFlow<TunnelParams?>(null)
    /** "Активное логирование": keep every line, not only the ones posted as important. */
    @JvmField @Volatile var activeLogging = false
    @JvmField @Volatile var lastOutputAt = 0L
    /** A start is replacing the process, so running going false is no stop. */
    @Volatile var starting = false

    /** The object itself, which b0_2 reads before each of its calls. */
    val instance: AppState get() = this

    /**
     * The SupervisorJob keeps one failed job here, such as the reader, from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Serializes starts against each other and against stop, so a stop cannot land between
     * destroying the old process and starting the new one.
     */
    private val startLock = Mutex()
    private var reader: Job? = null

    private const val MAX_LOG = 500

    /** Starts (or, restart, starts again) the tunnel process with params; returns at once. */
    @JvmStatic
    fun startTunnel(context: Context, params: TunnelParams, restart: Boolean) {
        // The launched coroutine's own continuation is passed to start, which runs the start
        // within it.
        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { start(context, params, restart, it) } }
    }

    /** The start itself, with an explicit continuation; its frame is StartContinuation. */
    @JvmStatic
    fun start(context: Context?, params: TunnelParams?, restart: Boolean?, cont: Continuation<Any?>): Any? {
        // StartContinuation comes back here once the start has run: nothing is left to do.
        if (cont is StartContinuation && (cont.label and Int.MIN_VALUE) != 0) {
            l1.c_2.H(cont.result)
            return Unit
        }
        // On a first call, context and params must be non-null, or the !! throws. launchProcess
        // then runs with a StartContinuation that wraps cont, and its result or the suspended
        // marker is returned.
        return suspend { launchProcess(context!!, params!!, restart == true) }
            .startCoroutineUninterceptedOrReturn(StartContinuation(k4.c_2.of(cont)))
    }

    private suspend fun launchProcess(context: Context, params: TunnelParams, restart: Boolean) = startLock.withLock {
        // Set for the whole start and cleared in finally, including the early return when the
        // process cannot start.
        starting = true
        try {
            this.context = context.applicationContext
            this.params = params
            // The old reader must be done before the new process starts: it clears process and running.
            process?.destroy()
            reader?.join()
            // The new start's logging setting applies before its first line is posted.
            activeLogging = params.logging
            captcha.value = null
            statusText.value = "Ожидание данных..."
            postLog("sys", if (restart) "Перезапуск туннеля" else "Запуск туннеля", -1, true)
            // A start that fails leaves running false, launches no reader and does not advance
            // counter, so the service brings nothing up.
            val started = try {
                // Stderr is merged into stdout, so the single reader sees all output.
                ProcessBuilder(command(context, params)).redirectErrorStream(true).start()
            } catch (e: IOException) {
                postLog("sys_error", "Не удалось запустить туннель: " + e.message, -1, true)
                running.value = false
                return@withLock
            }
            process = started
            // running is set before counter moves, and counter moves last, so a collector reacting
            // to counter finds the process and running already in place. When counter goes from 2
            // to 3, CounterCollector kind 8 sees that 3 differs from its stored 2 and brings
            // WireGuard up.
            running.value = true
            @Suppress("UNCHECKED_CAST")
            val read = UpdateChecker(2, null, 6) as suspend CoroutineScope.() -> Unit
            reader = scope.launch(block = read)
            counter.value += 1
        } finally {
            starting = false
        }
    }

    // The tunnel client ships as a native library (the one place an app may run its own binary
    // from); the property tunnel.binary (a command line) replaces it, e.g. with the stand-in.
    private fun command(context: Context, params: TunnelParams): List<String> {
        // The property is split on whitespace, so "sh run.sh" becomes two words, and the profile's
        // arguments follow it.
        val binary = System.getProperty("tunnel.binary")?.trim()?.split(Regex("\\s+"))
            ?: listOf(File(context.applicationInfo.nativeLibraryDir, "libwdtt.so").path)
        return binary + params.arguments()
    }

    /** Ends the tunnel process and WireGuard (TunnelService.stopTunnel). */
    suspend fun stop(context: Context) {
        // Only ending the process and resetting the flags take the lock. Stopping WireGuard
        // follows after the lock is released, and the reader is not awaited here.
        startLock.withLock {
            process?.destroy()
            running.value = false
            statusText.value = ""
            captcha.value = null
        }
        TunnelManager(context).stopTunnel()
    }

    fun stopLater(context: Context) {
        // Returns at once; the stop runs on this object's scope.
        scope.launch { stop(context) }
    }

    /** Adds a line to the log; without active logging only important lines are kept. */
    @JvmStatic
    fun postLog(tag: String, text: String, thread: Int, important: Boolean) {
        // Unimportant lines are dropped entirely while active logging is off, so they never count
        // as unseen.
        if (!important && !activeLogging) return
        val line = LogLine(tag, text, thread, important, System.currentTimeMillis())
        // Appending past MAX_LOG drops the oldest line: with 500 lines held, a new line pushes out
        // the first one.
        log.update { (it + line).takeLast(MAX_LOG) }
        // Every kept line counts, including lines later trimmed from log.
        unseenCount.update { it as Int + 1 }
    }

    /** Active logging was turned off (Tracker.flush): only the important lines stay. */
    fun flushLog() {
        activeLogging = false
        // unseenCount keeps its value even though lines are removed.
        log.update { lines -> lines.filter { it.important } }
    }

    /** Hands the captcha answer to the process on its stdin, as one line. */
    suspend fun submitCaptcha(mode: String, redirectUri: String, sessionToken: String) {
        // The captcha is cleared before sending, so it disappears even when the write fails. When
        // no process is running, nothing is sent.
        captcha.value = null
        val answer = JSONObject().put("mode", mode).put("redirect_uri", redirectUri).put("session_token", sessionToken)
        withContext(Dispatchers.IO) {
            try {
                process?.outputStream?.run {
                    // One line with the prefix and the JSON of mode, redirect_uri and
                    // session_token; flush pushes it to the process at once.
                    write("CAPTCHA_ANSWER: $answer\n".toByteArray())
                    flush()
                }
            } catch (e: IOException) {
                postLog("sys_error", "Капча не передана: " + e.message, -1, true)
            }
        }
    }

    /** The start intent of TunnelService, or null while the profile lacks a server or a hash. */
    suspend fun tunnelIntent(context: Context): Intent? =
        TunnelParams.load(context)?.let { Intent(context, TunnelService::class.java) }

    // The tunnel tab's actions (ThemeSwitchCoroutine 14 to 16), with the application context.
    @JvmStatic
    fun connect() {
        // Before any context is set, connect does nothing.
        val ctx = context ?: return
        scope.launch {
            val intent = tunnelIntent(ctx)
            // A profile without a server or a hash gets the log line and the toast instead of a
            // start.
            if (intent != null) ctx.startForegroundService(intent) else settingsMissing(ctx)
        }
    }

    // As the tile and the widget (b0_2 25, 28): the log and a toast say so.
    private suspend fun settingsMissing(context: Context) {
        postLog("sys_error", "Заполните настройки подключения в WDTT", -1, true)
        // The toast is shown on the main thread, so the call switches there from the IO scope.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Заполните настройки подключения в WDTT", Toast.LENGTH_LONG).show()
        }
    }

    @JvmStatic
    fun disconnect() {
        val ctx = context ?: return
        // The stop is sent to the service as ACTION_STOP rather than done here.
        ctx.startService(Intent(ctx, TunnelService::class.java).setAction(TunnelService.ACTION_STOP))
    }

    /** Restarts with the current profile's params: b0_2 26 waits 1.5 s, then starts again. */
    @JvmStatic
    fun reconnect() {
        val ctx = context ?: return
        scope.launch {
            // The params are loaded first, so a profile that lacks a server or a hash reports
            // missing settings, and nothing is restarted.
            val current = TunnelParams.load(ctx) ?: return@launch settingsMissing(ctx)
            d5.d0.p(this, null, 0, b0_2(ctx, current, null, 26), 3)
        }
    }

    /** The setting string named key of the current profile, or path (SettingKeys.loadDataStore). */
    fun loadDataStore(context: Context?, key: String?, path: String?, cont: k4.c_2): Any? =
        SettingKeys.loadDataStore(this, context, key, path, cont)

    /**
     * b0_2 27, the selected server: its id under the global key and its address as the current
     * profile's server. Explicit continuation.
     */
    @JvmStatic
    fun saveSetting(key: String, id: String, address: String, cont: Continuation<Any?>): Any? {
        // Needs context to have been set. Both values are written in one edit, so the server id
        // and the profile's address change together.
        val store = PreferenceKeys.getDataStore(context!!)
        return suspend {
            store.edit {
                it[stringPreferencesKey(key)] = id
                it[KeyState.slotKey(it, KeyState.serverIpKey)] = address
            }
        }.startCoroutineUninterceptedOrReturn(cont)
    }
}
