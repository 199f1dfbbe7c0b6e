/*
 * Sets up process-wide state when the app starts and hands out the tunnel backend. onCreate gives
 * AppState the application context, then launches two coroutines on the main thread, each in its
 * own SupervisorJob scope, so a failure in one does not cancel the other. getBackend builds the
 * GoBackend lazily from the application context.
 */
package com.wdtt.client

import android.app.Application
import android.content.Context
import app.tunnel.AppSettings
import app.tunnel.SubscriptionChecker
import app.ui.AppTaskLambda
import com.wireguard.android.backend.GoBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class WdttApplication : Application() {
    private var backend: GoBackend? = null

    override fun onCreate() {
        super.onCreate()
        // The tunnel tab's actions (AppState.connect and the others) start and stop the service with it.
        app.tunnel.AppState.context = this
        // The home-screen widgets follow the running flag (AppTaskLambda kind 12).
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch { AppTaskLambda(this@WdttApplication, 12).invoke(this) }
        // The stored subscription key is checked again at start and once a day.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch { SubscriptionChecker(AppSettings(this@WdttApplication), this@WdttApplication)(this) }
    }

    // One backend for the whole process: every TunnelManager shares its tunnel state.
    @Synchronized
    fun getBackend(context: Context): GoBackend =
        backend ?: GoBackend(context.applicationContext).also { backend = it }
}
