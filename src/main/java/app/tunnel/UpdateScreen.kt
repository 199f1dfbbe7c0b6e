package app.tunnel

import app.ui.settings.SettingsUi
import app.ui.settings.SettingsUi.group
import app.ui.settings.SettingsUi.remember
import android.view.Gravity
import android.widget.LinearLayout
import androidx.compose.runtime.MutableState
import app.hash.DialogActionLambda
import app.ui.settings.LoadingProgressContent
import j5.withScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * The update offer over the app's pages (MainScreen): the update check at start and every 12 hours
 * (PeriodicUpdateCheck, with this build's version as the local one) and, when it finds a newer version, the
 * dialog: "Позже" puts that version off for a day, "Обновить" downloads the APK (e0_2 body 10) for the installer.
 */
object UpdateScreen {
    /** This build's version (the one the update check's User-Agent names). */
    const val VERSION = "1.3.3"
    private const val INTERVAL_HOURS = 12
    private const val POSTPONE_MS = 24 * 60 * 60 * 1000L

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(c: i0.p_2) = group(c, 0x7ac0) {
        val settings = remember(c) { AppSettings(c.context()) }
        val release = remember(c) { i0.g1_2(null) }
        launch(c, arrayOf(UpdateScreen)) {
            PeriodicUpdateCheck(settings, i0.g1_2(INTERVAL_HOURS) as MutableState<Int>, VERSION,
                release as MutableState<AppReleaseInfo?>)(this)
        }
        val info = release.value as AppReleaseInfo?
        if (info != null) group(c, 0x7ac1) { dialog(c, settings, info, release) }
    }

    private fun dialog(c: i0.p_2, settings: AppSettings, info: AppReleaseInfo, release: i0.g1_2) {
        val loading = remember(c) { i0.g1_2(false) }
        val message = remember(c) { i0.g1_2("") }
        val progress = remember(c) { i0.c1_2(0f) }
        val scope = c.scope()
        val later = s4.a_2 {
            release.value = null
            val until = System.currentTimeMillis() + POSTPONE_MS
            scope.launch {
                // ValueSaver 0 writes the postponed version and its end.
                val postpone = ValueSaver(info.versionTag, until, null, 0)
                suspendCoroutineUninterceptedOrReturn<Any?> { withScope(settings.store, postpone, it) }
            }
            Unit
        }
        val update = s4.a_2 {
            if (loading.value != true) {
                loading.value = true
                message.value = ""
                progress.h(0f)
                val download = androidx.lifecycle.e0_2(UpdateOffer(info), c.context(), loading, message, progress, null, 10)
                d5.d0.p(scope, null, 0, download, 3)
            }
            Unit
        }
        val scheme = app.ui.c2_2.h(c)
        SettingsUi.openOverlayCard(c, Gravity.CENTER)
        text(c, "Доступно обновление", scheme.q, h2.k_2.i)
        text(c, "Версия ${info.versionTag}", scheme.s, null)
        if ((message.value as String).isNotEmpty()) text(c, message.value as String, scheme.w, null)
        val buttons = LinearLayout(c.context())
        buttons.gravity = Gravity.END
        c.open(buttons)
        app.ui.c2_2.a(later, null, loading.value != true, null, null, null, null, null,
            q0.a_2(0x7ac2, false, DialogActionLambda(5)), c, 0, 0)
        app.ui.c2_2.a(update, null, loading.value != true, null, null, null, null, null,
            q0.a_2(0x7ac3, false, LoadingProgressContent(loading, progress, 2)), c, 0, 0)
        c.close()
        c.close()
        c.close()
    }

    private fun text(c: i0.p_2, text: String, color: Long, weight: h2.k_2?) =
        app.ui.b3_2.b(text, null, color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
}
