/*
 * Runs the tunnel as a foreground VPN service driven by start intents. connect goes foreground and
 * starts the followers once: two AppTaskLambda tasks, TunnelStatusMonitor and followSettings. It
 * then loads TunnelParams and starts the tunnel unless a stop came first. bringUp raises the
 * interface for AppState.params and stops everything on failure. isStopping makes stopTunnel run
 * once and lets a new connect keep the service, and deploying keeps finish from ending the service
 * during a deploy.
 */
package com.wdtt.client

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.VpnService
import app.tunnel.AppState
import app.tunnel.PreferenceKeys
import app.tunnel.TunnelManager
import app.tunnel.TunnelParams
import app.tunnel.TunnelStatusMonitor
import app.ui.AppTaskLambda
import com.rustleboost.vpn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The tunnel's foreground service: a start intent (no action) starts the tunnel process and brings
 * WireGuard up for it; "STOP" ends both and the service. "DEPLOY_START"/"DEPLOY_STOP" keep it in the
 * foreground while a server is deployed.
 */
class TunnelService : VpnService() {
    /**
     * Volatile so that a write is seen at once by reads on any thread.
     */
    @Volatile
    var isStopping = false
        private set

    /**
     * Launched work runs on the main thread, at once when the caller is already on it; onDestroy
     * cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var followers: Job? = null
    /**
     * Set by DEPLOY_START and cleared by DEPLOY_STOP; while it is true, finish leaves the service
     * running.
     */
    private var deploying = false

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_STOP -> stopTunnel()
            ACTION_DEPLOY_START -> {
                deploying = true
                startForeground(NOTIFICATION_ID, notification("Развёртывание сервера..."))
            }
            ACTION_DEPLOY_STOP -> {
                deploying = false
                // Ending a deploy stops the service only when connect has not started the
                // followers.
                if (followers == null) finish()
            }
            else -> connect()
        }
        return START_NOT_STICKY
    }

    private fun connect() {
        // Clearing the flag first lets a connect that arrives during a stop keep the service,
        // because stopTunnel's coroutine checks the flag before finishing.
        isStopping = false
        startForeground(NOTIFICATION_ID, notification("Подключение..."))
        // followers is assigned only here, so later connects reuse the running followers instead
        // of starting a second set.
        if (followers == null) {
            followers = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                // The counter first, so that the start below is seen.
                launch(start = CoroutineStart.UNDISPATCHED) { AppTaskLambda(this@TunnelService, 11).invoke(this) }
                launch(start = CoroutineStart.UNDISPATCHED) { AppTaskLambda(this@TunnelService, 10).invoke(this) }
                // These two launch normally and start only once the current main-thread work
                // yields.
                launch { TunnelStatusMonitor(this@TunnelService).run(this) }
                launch { followSettings() }
            }
        }
        scope.launch {
            val params = TunnelParams.load(this@TunnelService)
            if (params == null) {
                // Missing settings log an error and stop, which ends the service unless a deploy
                // holds it.
                AppState.postLog("sys_error", "Заполните настройки подключения в WDTT", -1, true)
                stopTunnel()
            } else if (!isStopping) {
                // A stop that came while the params loaded wins.
                AppState.startTunnel(this@TunnelService, params, false)
            }
        }
    }

    /** A new start of the tunnel process (AppState.counter): WireGuard up with its params. */
    suspend fun bringUp() {
        // Without params there is nothing to bring up, and the call returns without logging.
        val params = AppState.params ?: return
        try {
            TunnelManager(this).startTunnel(params)
            AppState.postLog("wg", "WireGuard: туннель поднят", -1, true)
        } catch (e: Exception) {
            AppState.postLog("sys_error", "WireGuard: " + TunnelManager.describeError(e), -1, true)
            // A failed bring-up stops the whole tunnel instead of leaving the process running
            // without the interface.
            stopTunnel()
        }
    }

    // A change of the app exceptions while running reloads WireGuard (AppTaskLambda 13); the
    // logging switch applies at once.
    private suspend fun followSettings() {
        // drop(1) skips the value the store holds at subscription, so only later changes act; a
        // null mapping is ignored.
        PreferenceKeys.getDataStore(this).data.map { TunnelParams.from(it) }.drop(1).collect { params ->
            if (params == null) return@collect
            AppState.activeLogging = params.logging
            val current = AppState.params
            // Only a change to whitelist or apps reloads the interface, while logging applies
            // without a reload; with no current params nothing is copied.
            if (current != null && (current.whitelist != params.whitelist || current.apps != params.apps)) {
                AppState.params = current.copy(whitelist = params.whitelist, apps = params.apps)
                // The merged params are published on pendingExceptions before the reload task
                // runs.
                AppState.pendingExceptions.value = AppState.params
                AppTaskLambda(TunnelManager(this), 13).invoke(scope)
            }
        }
    }

    /** Ends the tunnel process and WireGuard, then the service. */
    fun stopTunnel() {
        // Repeated stops (revoke, the STOP intent, failed starts) run the shutdown once.
        if (isStopping) return
        isStopping = true
        updateNotification("Отключение...")
        scope.launch {
            AppState.stop(this@TunnelService)
            // A start that came meanwhile keeps the service.
            if (isStopping) finish()
        }
    }

    private fun finish() {
        // While a deploy runs, the service stays in the foreground; DEPLOY_STOP calls finish again
        // only when no followers were started.
        if (deploying) return
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    fun updateNotification(text: String) {
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification(text))
    }

    private fun notification(text: String): Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created on every build, and the platform keeps a single channel per id.
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Туннель", NotificationManager.IMPORTANCE_LOW))
        // Tapping the notification opens the launch activity when the package has one; otherwise
        // it has no content intent.
        val open = packageManager.getLaunchIntentForPackage(packageName)
            ?.let { PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE) }
        return Notification.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle("WDTT")
            .setContentText(text)
            .setContentIntent(open)
            .setOngoing(true)
            .build()
    }

    /**
     * Revoked VPN permission runs the same stop path as the STOP action.
     */
    override fun onRevoke() = stopTunnel()

    override fun onDestroy() {
        scope.cancel()
        // Ended without a stop (the watchdog's stopSelf once the process is gone): WireGuard goes too.
        if (!isStopping) AppState.stopLater(applicationContext)
        super.onDestroy()
    }

    companion object {
        const val ACTION_STOP = "STOP"
        const val ACTION_DEPLOY_START = "DEPLOY_START"
        const val ACTION_DEPLOY_STOP = "DEPLOY_STOP"
        private const val CHANNEL = "tunnel"
        private const val NOTIFICATION_ID = 1
    }
}
