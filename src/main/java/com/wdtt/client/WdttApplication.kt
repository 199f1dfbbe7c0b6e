package com.wdtt.client

import android.app.Application
import android.content.Context
import com.wireguard.android.backend.GoBackend

class WdttApplication : Application() {
    private var backend: GoBackend? = null

    // One backend for the whole process: every TunnelManager shares its tunnel state.
    @Synchronized
    fun getBackend(context: Context): GoBackend =
        backend ?: GoBackend(context.applicationContext).also { backend = it }
}
