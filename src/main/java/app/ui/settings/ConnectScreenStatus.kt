@file:JvmName("ConnectScreenKt")
@file:JvmMultifileClass

package app.ui.settings

import android.app.Activity
import android.net.VpnService
import android.widget.ScrollView
import app.tunnel.AppState
import app.tunnel.KeyState
import app.tunnel.PreferenceKeys
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

// The tunnel tab: the status (ConnectionCard), connect and disconnect
// (ConnectionActions, ConnectPanel), and the log page (LogPage, the page of tab 3).

/**
 * What the tab's parts share (LaunchLambda 0 to 2 set busy and connected): busy, a connect waits for
 * the tunnel; connected, the side asked for last; running, AppState.running as a state.
 */
private object TunnelTab {
    val busy = i0.g1_2(false)
    val connected = i0.g1_2(AppState.running.value == true)
    val running = i0.g1_2(AppState.running.value == true)
}

private fun followTunnel(c: i0.p_2) {
    SettingsUi.launch(c, TunnelTab) {
        AppState.running.collect {
            val on = it == true
            if (TunnelTab.running.value != on) {
                TunnelTab.running.value = on
                TunnelTab.connected.value = on
                if (on) TunnelTab.busy.value = false
            }
        }
    }
    // A connect that brings nothing up (no settings, no process) stops waiting.
    val busy = TunnelTab.busy.value == true
    SettingsUi.launch(c, busy) {
        if (busy && withTimeoutOrNull(20_000L) { AppState.running.first { it == true } } == null) {
            TunnelTab.busy.value = false
        }
    }
}

/** The status card (the tab host shows the mascot above it). */
fun ConnectionCard(keyState: KeyState, scope: i5.d_2, c: i0.p_2, changed: Int) = SettingsUi.group(c, 0x4b0001) {
    followTunnel(c)
    SettingsUi.card(c) { ScreenContentLambda(17).f(c, 0) }
}

/** Connect or disconnect (ConnectPanel), and reconnect while the tunnel runs. */
fun ConnectionActions(keyState: KeyState, scope: i5.d_2, c: i0.p_2, changed: Int) = SettingsUi.group(c, 0x4b0002) {
    followTunnel(c)
    val running = TunnelTab.running.value == true
    val busy = TunnelTab.busy.value == true
    val on = running || busy
    val toggle = LaunchLambda(scope, TunnelTab.busy, TunnelTab.connected, keyState, if (on) 0 else 1)
    ChipComposable(true, on, busy, if (on) toggle else withConsent(c, toggle), 0).f(c, 0)
    if (running) {
        SettingsUi.spacer(c, 8f)
        val s = SettingsUi.scheme(c)
        val label = q0.a_2(0x4b0003, false, s4.f_2 { _, _, _ -> SettingsUi.text(c, "Переподключить", s.q); kotlin.Unit })
        app.ui.c2_2.a(LaunchLambda(scope, TunnelTab.busy, TunnelTab.connected, keyState, 2), SettingsUi.fill, true,
            w.e_2.a(28), f0.c_2(s.r, s.q), null, null, null, label, c, 0, 0)
    }
}

// Android asks the user once before an app may run a VPN: until then a connect opens that dialog.
private fun withConsent(c: i0.p_2, connect: s4.a_2) = s4.a_2 {
    val consent = VpnService.prepare(c.context())
    val activity = c.context() as? Activity
    if (consent != null && activity != null) activity.startActivityForResult(consent, 0) else connect.b()
    kotlin.Unit
}

/** The connect button: checked, the tunnel is on (a press disconnects); highlighted, it is coming up. */
fun ConnectPanel(enabled: Boolean, checked: Boolean, highlighted: Boolean, onToggle: s4.a_2, c: i0.p_2, changed: Int) {
    val s = SettingsUi.scheme(c)
    val text = when {
        highlighted -> "Подключение..."
        checked -> "Отключить"
        else -> "Подключить"
    }
    val label = q0.a_2(0x4b0004, false, s4.f_2 { _, _, _ -> SettingsUi.text(c, text, s.b, 18, h2.k_2.h); kotlin.Unit })
    val colors = if (checked && !highlighted) f0.c_2(s.w, s.b) else f0.c_2(s.a, s.b)
    app.ui.c2_2.a(onToggle, SettingsUi.fill, enabled, w.e_2.a(28), colors, null, null, null, label, c, 0, 0)
}

/** Connected or not, and while connected the process's status line. */
fun StatusSection(changed: Int, c: i0.p_2) = SettingsUi.group(c, 0x4b0005) {
    val running = SettingsUi.flowState(c, AppState.running, AppState.running.value).value == true
    val status = SettingsUi.flowState(c, AppState.statusText, AppState.statusText.value).value as String
    val s = SettingsUi.scheme(c)
    when {
        running -> {
            SettingsUi.text(c, "Туннель запущен", s.a, 20, h2.k_2.i)
            // As the notification (TunnelStatusMonitor): nothing printed yet reads as active.
            val raw = status.trim()
            SettingsUi.text(c, if (raw.isEmpty() || raw == "Ожидание данных...") "Туннель активен" else raw, s.s, 14)
        }
        TunnelTab.busy.value == true -> SettingsUi.text(c, "Подключение...", s.s, 20, h2.k_2.i)
        else -> SettingsUi.text(c, "Туннель остановлен", s.s, 20, h2.k_2.i)
    }
}

/** The tunnel's log (AppState.postLog), oldest first; while it is shown every line counts as seen. */
fun LogPage(c: i0.p_2, changed: Int) = SettingsUi.group(c, 0x4b0006) {
    @Suppress("UNCHECKED_CAST")
    val lines = SettingsUi.flowState(c, AppState.log, AppState.log.value).value as List<app.tunnel.LogLine>
    SettingsUi.launch(c, AppState.unseenCount) {
        AppState.unseenCount.collect { if (it != 0) AppState.unseenCount.value = 0 }
    }
    val store = PreferenceKeys.getDataStore(c.context())
    val logging = SettingsUi.storeState(c, store, true) { KeyState.slotValue(it, KeyState.loggingKey, false) }.value == true
    val s = SettingsUi.scheme(c)
    val time = SimpleDateFormat("HH:mm:ss", Locale.ROOT)
    c.open(ScrollView(c.context()))
    SettingsUi.card(c) {
        SettingsUi.text(c, "Журнал", s.a, 16, h2.k_2.i)
        if (!logging) SettingsUi.text(c, "Строки туннеля пишутся при включённом «Активном логировании»", s.s, 12)
        SettingsUi.spacer(c, 8f)
        if (lines.isEmpty()) SettingsUi.text(c, "Журнал пуст", s.s, 14)
        for (line in lines) {
            val color = if (line.tag == "sys_error") s.w else s.q
            SettingsUi.text(c, time.format(Date(line.time)) + "  " + line.text, color, 13)
        }
    }
    c.close()
}
