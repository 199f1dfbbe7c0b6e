/*
 * Builds the connection parts of the settings and tunnel tabs as cards of SettingsUi. Sections
 * take the shared ConnectForm, and their edits and buttons call back into it or into coroutines
 * launched on the given scope. The tunnel tab keeps its busy, connected and running flags in one
 * object, and followTunnel keeps that object in step with AppState.running. A connect first passes
 * through the system VPN consent, which onConsent resumes. The hash editor reloads the current
 * profile slot whenever the profile changes, and writes its values back in a fixed order on save.
 * The mascot steps through its clips by posting to the main looper each time a clip that plays
 * once is shown.
 */
@file:JvmName("ConnectScreenKt")

package app.ui.settings

import app.ui.settings.SettingsUi.group
import app.ui.settings.SettingsUi.remember
import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.VpnService
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.SeekBar
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import app.hash.ComposableSingletons
import app.hash.DialogActionLambda
import app.hash.DispatchLambda
import app.tunnel.AppState
import app.tunnel.ConnectState
import app.tunnel.ContentLoader
import app.tunnel.DeviceUtils
import app.tunnel.KeyState
import app.tunnel.PreferenceKeys
import app.tunnel.ReleaseFetcher
import app.tunnel.SetFlagSuspend
import app.tunnel.Tracker
import app.tunnel.TunnelParams
import app.tunnel.VpnServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

// The connection sections (ScreenContentLambda 21 to 23 and default): the server, SSH and DNS fields,
// locked while the tunnel runs; the server list with its check; the app exceptions
// (ConnectScreenApps.kt); the wdtt:// link.

private fun content(key: Int, lambda: ScreenContentLambda) = q0.a_2(key, false, lambda)

// Labels and placeholders of VpnControlsContent's fields: server IP, SSH login, SSH password, DNS.
@JvmField
val ipLabel = q0.a_2(0x5e7801, false, s4.e_2 { c, _ -> SettingsUi.text(c as i0.p_2, "IP сервера") })
/**
 * Each entry gets its own key, rising by one from 0x5e7801 to 0x5e780a, and its own
 * ScreenContentLambda kind. The backup DNS placeholder is kind 0. Only ipLabel builds its text
 * inline.
 */
@JvmField
val ipPlaceholder = content(0x5e7802, ScreenContentLambda(1))
@JvmField
val loginLabel = content(0x5e7803, ScreenContentLambda(2))
@JvmField
val loginPlaceholder = content(0x5e7804, ScreenContentLambda(3))
@JvmField
val passwordLabel = content(0x5e7805, ScreenContentLambda(4))
@JvmField
val passwordPlaceholder = content(0x5e7806, ScreenContentLambda(5))
@JvmField
val dnsPrimaryLabel = content(0x5e7807, ScreenContentLambda(6))
@JvmField
val dnsPrimaryPlaceholder = content(0x5e7808, ScreenContentLambda(7))
@JvmField
val dnsBackupLabel = content(0x5e7809, ScreenContentLambda(8))
@JvmField
val dnsBackupPlaceholder = content(0x5e780a, ScreenContentLambda(0))

/**
 * These are used only in this file, by LinkSection and DnsSection. Their keys continue the same
 * sequence from 0x5e780b.
 */
private val linkLabel = content(0x5e780b, ScreenContentLambda(15))
private val linkPlaceholder = content(0x5e780c, ScreenContentLambda(16))
private val clearIcon = content(0x5e780d, ScreenContentLambda(11))
private val copyIcon = content(0x5e780e, ScreenContentLambda(12))
private val checkIcon = content(0x5e780f, ScreenContentLambda(13))

/** Server IP, SSH login and password, both DNS and the manual-ports switch (VpnControlsContent), then the ports. */
fun ServerSection(changed: Int, c: i0.p_2) = SettingsUi.group(c, 0x5e7811) {
    // The form's running flag decides whether DialogActionLambda 13 is shown above the section.
    // Only true counts, so a null flag counts as stopped.
    val form = sectionForm(c)
    if (form.running.value == true) DialogActionLambda(13).invoke(null, c, 0)
    // Built inside remember, so later passes reuse this VpnControlsContent and do not build a new
    // one.
    val fields = SettingsUi.remember(c) {
        form.run { VpnControlsContent(scope, keyState, running, ip, running, login, password, dns1, dns2, manualPorts) }
    }
    TitledSection("Сервер", SettingsUi.scheme(c).a, "Адрес сервера, доступ по SSH и DNS", s4.c_2 {
        fields.e(androidx.compose.foundation.layout.a_2.a, c, 0)
        // The port fields appear only while manualPorts is exactly true. Null and false both hide
        // them.
        if (form.manualPorts.value == true) PortFields(form, c)
        DeployControls(form, c)
    }, c, 0)
}

/** The server list (SettingsScreenContent kind 2) and its check; the DNS fields are ServerSection's (VpnControlsContent). */
fun DnsSection(changed: Int, c: i0.p_2) = SettingsUi.group(c, 0x5e7812) {
    val form = sectionForm(c)
    // Kind 2 of SettingsScreenContent receives the list settings, the selected server, the running
    // flag and the per-server statuses.
    val rows = SettingsUi.remember(c) { form.run { SettingsScreenContent(scope, settings, selected, running, statuses, 2) } }
    TitledSection("Серверы", SettingsUi.scheme(c).a, "Выберите сервер", s4.c_2 {
        SettingsUi.box(c, false, 0f, SettingsUi.fill) {
            SettingsUi.text(c, "Проверить доступность", modifier = r.r0_2.a())
            // The check button only calls form.check(). The rows below show whatever statuses the
            // form then holds.
            app.ui.c2_2.d(s4.a_2 { form.check() }, null, false, null, checkIcon, c, 0)
        }
        rows.e(androidx.compose.foundation.layout.a_2.a, c, 0)
    }, c, 0)
}

/** The wdtt:// link of the fields, with copy and clear; a pasted link fills the fields. */
fun LinkSection(changed: Int, c: i0.p_2) = SettingsUi.group(c, 0x5e7813) {
    val form = sectionForm(c)
    // The text being typed (linkEdit) is shown only while form.fields() still equals
    // form.linkBase. If the fields change elsewhere, or there is no typed text (null), the link is
    // rebuilt from the fields by form.link().
    val text = (form.linkEdit.value as String?)?.takeIf { form.fields() == form.linkBase } ?: form.link()
    TitledSection("Ссылка", SettingsUi.scheme(c).a, "Настройки одной ссылкой", s4.c_2 {
        SettingsUi.box(c, false, 0f, SettingsUi.fill) {
            // The field can be edited only while running is not true. Every change goes to
            // typeLink, the path through which a pasted link fills the fields.
            f0.p1_2.a(text, s4.c_2 { form.typeLink(it as String) }, r.r0_2.a(), form.running.value != true, null,
                linkLabel, linkPlaceholder, null, null, false, null, null, null, true, 0, 0, w.e_2.a(16), null, c, 0, 0, 0)
            // The copy button is always enabled, even while the tunnel runs, because copying
            // changes nothing.
            app.ui.c2_2.d(s4.a_2 { form.copyLink() }, null, false, null, copyIcon, c, 0)
            // Clear does not reset the fields directly. It sends an empty string through typeLink,
            // the same path that typing takes.
            app.ui.c2_2.d(s4.a_2 { form.typeLink("") }, null, false, null, clearIcon, c, 0)
        }
    }, c, 0)
}

/**
 * Only the local port has a placeholder ("9000"). PortFields passes null for the server port.
 */
private val serverPortLabel = q0.a_2(0x5e7816, false, s4.e_2 { c, _ -> SettingsUi.text(c as i0.p_2, "Порт сервера") })
private val localPortLabel = q0.a_2(0x5e7817, false, s4.e_2 { c, _ -> SettingsUi.text(c as i0.p_2, "Локальный порт") })
private val localPortPlaceholder = q0.a_2(0x5e7818, false, s4.e_2 { c, _ -> SettingsUi.text(c as i0.p_2, "9000") })

/** With manual ports: the server's port and the local port of the current profile. */
private fun PortFields(form: ConnectForm, c: i0.p_2) = SettingsUi.box(c, false, 0f, SettingsUi.fill) {
    // Each field writes to its own preference key through form.typePort: serverPortKey here,
    // localPortKey below.
    PortField(form, form.serverPort, KeyState.serverPortKey, serverPortLabel, null, r.r0_2.a(), c)
    SettingsUi.spacer(c, 12f)
    PortField(form, form.localPort, KeyState.localPortKey, localPortLabel, localPortPlaceholder, r.r0_2.a(), c)
}

/** A port field of the form, stored as typed (ConnectForm.typePort); an unset port (0) shows blank. */
internal fun PortField(form: ConnectForm, state: i0.g1_2, key: Preferences.Key<Int>, label: q0.a_2, placeholder: q0.a_2?,
    modifier: u0.o_2, c: i0.p_2, enabled: Boolean = form.running.value != true) =
    f0.p1_2.a((state.value as String?)?.takeIf { it != "0" } ?: "", s4.c_2 { form.typePort(state, key, it as String) }, modifier,
        enabled, null, label, placeholder, null, null, false, null, null, null, true, 0, 0, w.e_2.a(16), null, c, 0, 0, 0)

/** A section card: the title in [color], the subtitle, then the body ([content] composes it). */
fun TitledSection(title: String, color: Long, subtitle: String, content: s4.c_2, c: i0.p_2, changed: Int) =
    SettingsUi.card(c) {
        // The title is drawn at 16 sp in the colour given by the caller.
        SettingsUi.text(c, title, color, 16, h2.k_2.i)
        // The subtitle line is dropped when it is empty, as in AppsSection and the profile card,
        // which pass "".
        if (subtitle.isNotEmpty()) SettingsUi.text(c, subtitle, SettingsUi.scheme(c).s, 12)
        SettingsUi.spacer(c, 8f)
        // The body is composed last, after an 8 dp gap.
        content.h(c)
    }

/** A choice that reads as a filled button while selected (the ЧС/БС modes). */
fun SelectableTextItem(text: String, enabled: Boolean, selected: Boolean, onClick: s4.a_2, c: i0.p_2, changed: Int, default: Int) {
    val s = SettingsUi.scheme(c)
    // A selected item takes the scheme's a and b pair, any other item r and q. ServerInfo picks
    // its colours the same way.
    val colors = if (selected) f0.c_2(s.a, s.b) else f0.c_2(s.r, s.q)
    // Every item shares key 0x5e7814. TextComposable kind 0 receives the text and the selected
    // flag.
    val label = q0.a_2(0x5e7814, false, s4.f_2 { _, cc, _ -> TextComposable(0, text, selected).f(cc, 0) })
    app.ui.c2_2.a(onClick, null, enabled, w.e_2.a(12), colors, null, null, null, label, c, 0, 0)
}

/** A row of the server list: flag, name and what the last check found; selecting it is onClick. */
fun ServerInfo(server: VpnServer, selected: Boolean, enabled: Boolean, state: ConnectState?, onClick: s4.a_2, c: i0.p_2, changed: Int) {
    val s = SettingsUi.scheme(c)
    val colors = if (selected) f0.c_2(s.a, s.b) else f0.c_2(s.r, s.q)
    val row = q0.a_2(0x5e7815, false, s4.f_2 { _, _, _ ->
        DeviceCard(server.flag, 28f, c, 0)
        SettingsUi.spacer(c, 12f)
        SettingsUi.text(c, server.name, weight = h2.k_2.h, modifier = r.r0_2.a())
        // A null state means this server has had no check yet, so nothing is shown. Only
        // UNREACHABLE is drawn in the scheme's w colour.
        when (state) {
            ConnectState.CHECKING -> SettingsUi.text(c, "Проверка…", sp = 12)
            ConnectState.REACHABLE -> SettingsUi.text(c, "Доступен", sp = 12)
            ConnectState.UNREACHABLE -> SettingsUi.text(c, "Недоступен", s.w, 12)
            null -> {}
        }
        kotlin.Unit
    })
    // The whole row is one button, so the row's enabled flag also blocks changing the selection.
    app.ui.c2_2.a(onClick, SettingsUi.fill, enabled, w.e_2.a(12), colors, null, null, null, row, c, 0, 0)
}

/** A country flag [size] dp wide, drawn by DispatchLambda 6. */
fun DeviceCard(flag: DeviceUtils, size: Float, c: i0.p_2, changed: Int) {
    // The other side of the flag is two thirds of size. ServerInfo passes 28, which gives about
    // 18.7 by 28.
    val layout = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.e(u0.l_2.a, size * 2 / 3), size)
    androidx.compose.foundation.CanvasKt.Canvas(layout, DispatchLambda(6, flag), c, 0)
}

// The app exceptions of the connection settings: the ЧС/БС mode, the search and the app list.

private val searchPlaceholder = q0.a_2(0x5e7820, false, ScreenContentLambda(9))
private val searchIcon = q0.a_2(0x5e7821, false, ScreenContentLambda(10))

/** The exception mode and system-apps switch (SettingsScreenContent kind 0), the search and the list. */
fun AppsSection(changed: Int, c: i0.p_2) = SettingsUi.group(c, 0x5e7822) {
    val form = sectionForm(c)
    // Kind 0 of SettingsScreenContent receives the whitelist mode, the systemApps switch and
    // modesEnabled.
    val mode = SettingsUi.remember(c) { form.run { SettingsScreenContent(scope, settings, whitelist, systemApps, modesEnabled, 0) } }
    // The list content takes both its state and its items from the form, so it shows whatever
    // refreshList leaves there.
    val list = SettingsUi.remember(c) { LoadingProgressContent(form.listState, form.appList) }
    TitledSection("Приложения", SettingsUi.scheme(c).a, "", s4.c_2 {
        val column = androidx.compose.foundation.layout.a_2.a
        mode.e(column, c, 0)
        SettingsUi.spacer(c, 8f)
        // The query is stored first and refreshList runs after it, so the refresh sees the new
        // text.
        val typed = s4.c_2 {
            form.query.value = it
            form.refreshList()
        }
        // Search stays enabled while the tunnel runs, unlike the server and link fields.
        f0.p1_2.a(form.query.value as String, typed, SettingsUi.fill, true, null, null, searchPlaceholder, searchIcon,
            null, false, null, null, null, true, 0, 0, w.e_2.a(16), null, c, 0, 0, 0)
        list.e(column, c, 0)
    }, c, 0)
}

/** An app row (PalettePreviewLambda variant 1); a click checks or unchecks it. */
fun SurfaceCard(item: AppItem, selected: Boolean, onClick: s4.a_2, c: i0.p_2, changed: Int) {
    val s = SettingsUi.scheme(c)
    // Only PalettePreviewLambda shows the selection. The card's colours stay s.p and s.q in both
    // states.
    val row = q0.a_2(0x5e7823, false, s4.f_2 { _, cc, _ -> PalettePreviewLambda(item, selected).f(cc, 0) })
    app.ui.c2_2.a(onClick, SettingsUi.fill, true, w.e_2.a(12), f0.c_2(s.p, s.q), null, null, null, row, c, 0, 0)
}

// The tunnel tab: the status (ConnectionCard), connect and disconnect
// (ConnectionActions, ConnectPanel), and the log page (LogPage, the page of tab 3).

/**
 * What the tab's parts share (LaunchLambda 0 to 2 set busy and connected): busy, a connect waits for
 * the tunnel; connected, the side asked for last; running, AppState.running as a state.
 */
private object TunnelTab {
    val busy = i0.g1_2(false)
    /**
     * connected and running read AppState.running when the object is first used, so a tab opened
     * while the tunnel is already up starts as connected.
     */
    val connected = i0.g1_2(AppState.running.value == true)
    val running = i0.g1_2(AppState.running.value == true)
}

/**
 * Both ConnectionCard and ConnectionActions call this, so two collectors may run at once. Each
 * writes only on a real change, so they do not conflict.
 */
private fun followTunnel(c: i0.p_2) {
    SettingsUi.launch(c, TunnelTab) {
        AppState.running.collect {
            val on = it == true
            // connected follows running in both directions. busy is cleared only when the tunnel
            // comes up; a tunnel going down leaves busy as it is.
            if (TunnelTab.running.value != on) {
                TunnelTab.running.value = on
                TunnelTab.connected.value = on
                if (on) TunnelTab.busy.value = false
            }
        }
    }
    // A connect that brings nothing up stops waiting: at once without settings (AppState.connect shows a
    // toast), after 20 s without a process.
    val busy = TunnelTab.busy.value == true
    // The check below acts only if busy was true when this pass read it.
    SettingsUi.launch(c, busy) {
        // TunnelParams.load returning null ends the wait at once. Otherwise the code waits up to
        // 20 000 ms for running to become true, and withTimeoutOrNull gives null on timeout, which
        // clears busy. If the tunnel comes up in time, the collector above clears busy instead.
        if (busy && (TunnelParams.load(c.context()) == null
                || withTimeoutOrNull(20_000L) { AppState.running.first { it == true } } == null)) {
            TunnelTab.busy.value = false
        }
    }
}

/** The status card (the tab host shows the mascot above it). */
fun ConnectionCard(keyState: KeyState, scope: i5.d_2, c: i0.p_2, changed: Int) = SettingsUi.group(c, 0x4b0001) {
    // followTunnel runs here as well as in ConnectionActions, so the flags follow AppState even
    // when only this card is composed.
    followTunnel(c)
    SettingsUi.card(c) { ScreenContentLambda(17).f(c, 0) }
}

/** Connect or disconnect (ConnectPanel), and reconnect while the tunnel runs. */
fun ConnectionActions(keyState: KeyState, scope: i5.d_2, c: i0.p_2, changed: Int) = SettingsUi.group(c, 0x4b0002) {
    followTunnel(c)
    val running = TunnelTab.running.value == true
    val busy = TunnelTab.busy.value == true
    // on covers both running and waiting. In that case a press uses LaunchLambda kind 0 and needs
    // no consent. When off, kind 1 goes through withConsent first.
    val on = running || busy
    val toggle = LaunchLambda(scope, TunnelTab.busy, TunnelTab.connected, keyState, if (on) 0 else 1)
    ChipComposable(true, on, busy, if (on) toggle else withConsent(c, toggle), 0).f(c, 0)
    if (running) {
        SettingsUi.spacer(c, 8f)
        val s = SettingsUi.scheme(c)
        val label = q0.a_2(0x4b0003, false, s4.f_2 { _, _, _ -> SettingsUi.text(c, "Переподключить", s.q); kotlin.Unit })
        // Reconnect is LaunchLambda kind 2. It is offered only while the tunnel runs, not while a
        // connect is still waiting.
        app.ui.c2_2.a(LaunchLambda(scope, TunnelTab.busy, TunnelTab.connected, keyState, 2), SettingsUi.fill, true,
            w.e_2.a(28), f0.c_2(s.r, s.q), null, null, null, label, c, 0, 0)
    }
}

// Android asks the user once before an app may run a VPN: until then a connect opens that dialog, and
// its answer (MainActivity.onActivityResult) goes on with the connect.
private var afterConsent: s4.a_2? = null

private fun withConsent(c: i0.p_2, connect: s4.a_2) = s4.a_2 {
    // VpnService.prepare returns null once the user has already allowed this app, and then the
    // connect runs at once.
    val consent = VpnService.prepare(c.context())
    // Without an Activity context the consent screen cannot be started for a result, so the
    // connect runs directly.
    val activity = c.context() as? Activity
    if (consent != null && activity != null) {
        // The connect is stored before the dialog opens, because the answer arrives later through
        // onConsent. A second press before that answer replaces the first connect.
        afterConsent = connect
        activity.startActivityForResult(consent, 0)
    } else connect.b()
    kotlin.Unit
}

/** The answer to the VPN consent: allowed, the connect that asked goes on. */
fun onConsent(allowed: Boolean) {
    // The pending connect is cleared before it runs. A repeated answer therefore finds nothing to
    // run, and a refusal drops the connect.
    val connect = afterConsent
    afterConsent = null
    if (allowed) connect?.b()
}

/** The connect button: checked, the tunnel is on (a press disconnects); highlighted, it is coming up. */
fun ConnectPanel(enabled: Boolean, checked: Boolean, highlighted: Boolean, onToggle: s4.a_2, c: i0.p_2, changed: Int) {
    val s = SettingsUi.scheme(c)
    // highlighted is checked before checked, so while the tunnel is coming up the text reads
    // "Подключение..." whatever checked is.
    val text = when {
        highlighted -> "Подключение..."
        checked -> "Отключить"
        else -> "Подключить"
    }
    val label = q0.a_2(0x4b0004, false, s4.f_2 { _, _, _ -> SettingsUi.text(c, text, s.b, 18, h2.k_2.h); kotlin.Unit })
    // The w pair is used only for a settled on-state. Connecting and off both use a and b.
    val colors = if (checked && !highlighted) f0.c_2(s.w, s.b) else f0.c_2(s.a, s.b)
    app.ui.c2_2.a(onToggle, SettingsUi.fill, enabled, w.e_2.a(28), colors, null, null, null, label, c, 0, 0)
}

/** Connected or not, and while connected the process's status line. */
fun StatusSection(changed: Int, c: i0.p_2) = SettingsUi.group(c, 0x4b0005) {
    // Both flows start from their current values, so the first pass does not show a default before
    // the flows emit.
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
        // running is tested first, so busy only matters while the tunnel is not up.
        TunnelTab.busy.value == true -> SettingsUi.text(c, "Подключение...", s.s, 20, h2.k_2.i)
        else -> SettingsUi.text(c, "Туннель остановлен", s.s, 20, h2.k_2.i)
    }
}

/** The tunnel's log (AppState.postLog), oldest first; while it is shown every line counts as seen. */
fun LogPage(c: i0.p_2, changed: Int) = SettingsUi.group(c, 0x4b0006) {
    @Suppress("UNCHECKED_CAST")
    val lines = SettingsUi.flowState(c, AppState.log, AppState.log.value).value as List<app.tunnel.LogLine>
    // Any count other than 0 is reset to 0 while the page is composed, including lines that arrive
    // while it stays open. Writing 0 causes one more emission, which the != 0 test ignores.
    SettingsUi.launch(c, AppState.unseenCount) {
        AppState.unseenCount.collect { if (it != 0) AppState.unseenCount.value = 0 }
    }
    val store = PreferenceKeys.getDataStore(c.context())
    // The lambda reads loggingKey in the current slot and gives false when the slot has no value,
    // which shows the hint.
    val logging = SettingsUi.storeState(c, store, true) { KeyState.slotValue(it, KeyState.loggingKey, false) }.value == true
    val s = SettingsUi.scheme(c)
    // Locale.ROOT keeps the digits plain, and HH is the 24-hour clock. A line logged at 2:05:09 in
    // the afternoon prints as 14:05:09.
    val time = SimpleDateFormat("HH:mm:ss", Locale.ROOT)
    // open and close wrap the card in a ScrollView so that a long log can scroll. Every open needs
    // the close further down.
    c.open(ScrollView(c.context()))
    SettingsUi.card(c) {
        SettingsUi.text(c, "Журнал", s.a, 16, h2.k_2.i)
        if (!logging) SettingsUi.text(c, "Строки туннеля пишутся при включённом «Активном логировании»", s.s, 12)
        SettingsUi.spacer(c, 8f)
        if (lines.isEmpty()) SettingsUi.text(c, "Журнал пуст", s.s, 14)
        for (line in lines) {
            // Lines tagged sys_error take the scheme's w colour, and all other lines take q.
            val color = if (line.tag == "sys_error") s.w else s.q
            // Each line is the time, two spaces, then the text, for example "09:15:02  started".
            SettingsUi.text(c, time.format(Date(line.time)) + "  " + line.text, color, 13)
        }
    }
    c.close()
}

// The hash/thread editor of the settings tab and the small controls of the interface block.

/** A slider over range in steps of its start (IconSlotContent); a move calls onValueChange with the new value. */
fun ValueSlider(value: Float, onValueChange: s4.c_2, range: y4.a_2, modifier: u0.o_2?, c: i0.p_2, changed: Int) {
    // The range's start is the step and also the smallest value. A start of 0 would leave no valid
    // step.
    val step = range.range.start
    val bar = SeekBar(c.context())
    // The positions run from 0 to max, and position p stands for step * (p + 1). With step 27 and
    // an end of 216, max is round(8) - 1 = 7, so eight positions cover 27 to 216.
    bar.max = Math.round(range.range.endInclusive / step) - 1
    // The value 54 maps to position round(2) - 1 = 1. A value below the first step rounds to -1,
    // and coerceIn turns that into position 0.
    bar.progress = (Math.round(value / step) - 1).coerceIn(0, bar.max)
    bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Progress is set before the listener is attached, so setting it reports nothing. A
            // move that lands on the current value does not call onValueChange either.
            if (step * (progress + 1) != value) onValueChange.h(step * (progress + 1))
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
    // The modifier is optional. A null one leaves the bar as SeekBar creates it.
    modifier?.applyTo(bar)
    c.emit(bar)
}

/** SettingsContent.ThemeOption's row (LabeledActionContent): the icon (a drawable) and the label, marked when selected. */
fun LabeledActionRow(icon: Int, label: String, selected: Boolean, onClick: s4.a_2, c: i0.p_2, changed: Int) =
    SettingsUi.box(c, false, 4f, SettingsUi.fill) { row ->
        row.isSelected = selected
        row.setOnClickListener { onClick.b() }
        // Only a selected row gets a background: a rounded 12 shape tinted from the scheme's a
        // colour. Unselected rows keep none.
        if (selected) row.background = w.e_2.a(12).background(c.context(), b1.v_2.b(0.12f, SettingsUi.scheme(c).a))
        image.ImageKt.Image(resources.PainterKt.painterResource(icon, c), androidx.compose.foundation.layout.c_2.j(u0.l_2.a, 24f),
            null, null, 1f, c, 0, 0)
        SettingsUi.spacer(c, 12f)
        // TextComposable kind 1 draws the label with the selected flag.
        TextComposable(1, label, selected).f(c, 0)
    }

/** A palette swatch (argb) with its name; a tap calls onSelect(id). */
fun drawSelectableOption(id: String, argb: Long, selectedId: String?, onSelect: s4.c_2, c: i0.p_2, changed: Int) =
    SettingsUi.box(c, true, 4f, null) { option ->
        val selected = id == selectedId
        option.gravity = Gravity.CENTER_HORIZONTAL
        option.isSelected = selected
        option.contentDescription = id
        // A tap sends the option's id, not its colour. The id is also its content description.
        option.setOnClickListener { onSelect.h(id) }
        val swatch = View(c.context())
        val circle: GradientDrawable = w.e_2.a.background(c.context(), b1.ColorKt.Color(argb))
        // A 3 dp stroke in the scheme's q colour marks the selected swatch. Other swatches have no
        // stroke.
        if (selected) circle.setStroke(SettingsUi.dp(c, 3f), b1.v_2.argb(SettingsUi.scheme(c).q))
        swatch.background = circle
        // The swatch is a 40 dp square. The circle drawable gives it its shape.
        swatch.layoutParams = LinearLayout.LayoutParams(SettingsUi.dp(c, 40f), SettingsUi.dp(c, 40f))
        c.emit(swatch)
        TextComposable(id, selected).f(c, 0)
    }

/** The editor's states, filled by SettingsLoader and saved by SettingsSaver; the ports are the form's fields. */
private class HashEditor(form: ConnectForm) {
    val title = i0.g1_2(null)
    /**
     * There are four hash parts, each starting as "". part() turns a null part into "" so that
     * counting and display need no null checks.
     */
    val parts = Array(4) { i0.g1_2("") }
    /**
     * threads starts at 27 until SettingsLoader fills it. This is the slider's first step when at
     * most one hash is filled.
     */
    val threads = i0.c1_2(27f)
    /**
     * These three are the form's own states, so an edit here and an edit in the server section
     * change the same value.
     */
    val sshPort = form.sshPort
    val enabled = i0.g1_2(null)
    val serverPort = form.serverPort
    val localPort = form.localPort
    val mode = i0.g1_2(null)
    /**
     * notLegacy starts as true, which save writes as "vkcalls" if the loader has not set it.
     */
    val notLegacy = i0.g1_2(true)
    val source = i0.g1_2(null)
    val input = i0.g1_2(null)
    val autoSelect = i0.g1_2(null)
    val notMobile = i0.g1_2(null)
    val choice = i0.g1_2(null)
    val reader = i0.g1_2(null)
    /**
     * The loader receives ready. The edit button and Save both wait for it to be true.
     */
    val ready = i0.g1_2(false)
    /** The hash form is open. */
    val open = i0.g1_2(false)
    /**
     * Passed to FieldJoiner along with the parts and open when the hash form is submitted.
     */
    val pendingJob = i0.g1_2(null)

    fun part(i: Int) = parts[i].value as String? ?: ""

    /** The engine as SettingsLoader shows it: autoSelect for "auto", notMobile false for "rjs", else "wv". */
    fun engine() = if (autoSelect.value == true) "auto" else if (notMobile.value == false) "rjs" else "wv"

    /** The stored values; the input's source is the slot's source, which the save writes (ContentLoader 2). */
    suspend fun load(keyState: KeyState) {
        // slotKey takes the whole snapshot to pick the slot's source key, so source reads the
        // current slot's stored value.
        source.value = keyState.store.data.first().let { it[KeyState.slotKey(it, KeyState.sourceKey)] }
        // SettingsLoader then fills every other state, ready included.
        loader(keyState).invoke()
    }

    /**
     * s() casts each state to its typed form. threads goes in as it is.
     */
    fun loader(keyState: KeyState) = SettingsLoader(keyState, s(title), s(parts[0]), s(parts[1]), s(parts[2]), s(parts[3]),
        threads, s(sshPort), s(enabled), s(serverPort), s(localPort), s(mode), s(notLegacy), s(source), s(input), s(autoSelect),
        s(notMobile), s(choice), s(reader), s(ready))

    /**
     * The hashes (SettingsSaver with the layout and fallback mode), then threads, SSH port and server port of the slot,
     * the engine, reader and choice modes (the choice last: for "wv" ReleaseFetcher 12 copies it to the reader
     * mode) and the enabled flag; the title and the input through ContentLoader 1 and 2.
     */
    suspend fun save(keyState: KeyState, scope: i5.d_2) {
        // notLegacy true gives "vkcalls". null and false give "legacy".
        val engine = i0.g1_2(if (notLegacy.value == true) "vkcalls" else "legacy")
        SettingsSaver(keyState, s(parts[0]), s(parts[1]), s(parts[2]), s(parts[3]), s(engine), s(mode)).invoke()
        // Blank or non-numeric port text becomes 0. threads is truncated, so 54.9 is saved as 54.
        val saver = app.tunnel.SettingsSaver(threads.g().toInt(), (sshPort.value as String?)?.toIntOrNull() ?: 0,
            (serverPort.value as String?)?.toIntOrNull() ?: 0, null)
        // Only true gives "manual"; null and false give "auto".
        fun mode(manual: i0.g1_2) = if (manual.value == true) "manual" else "auto"
        // listOfNotNull drops the enabled edit while enabled is null, so a flag that was never
        // loaded is not written. The list keeps choice after reader.
        for (edit in listOfNotNull(saver, ReleaseFetcher(engine(), null, 2), ReleaseFetcher(mode(reader), null, 3),
                ReleaseFetcher(mode(choice), null, 12), (enabled.value as Boolean?)?.let { SetFlagSuspend(it, null, 1) })) {
            // The loop goes on to the next edit only after this edit's suspension ends, so the
            // edits run in list order.
            suspendCoroutineUninterceptedOrReturn<Any?> { j5.withScope(keyState.store, edit, it) }
        }
        // A null title or input is skipped. Each non-null one is passed with scope and its variant
        // number (1 or 2) to ContentLoader.
        for ((state, variant) in listOf(title to 1, input to 2)) {
            (state.value as String?)?.let { d5.d0.p(scope, null, 0, ContentLoader(keyState, it, null, variant), 3) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> s(state: i0.g1_2) = state as MutableState<T>
}

/**
 * Slots 0 to 2, labelled "Профиль 1" to "Профиль 3" in the picker.
 */
private const val PROFILES = 3

/** A labelled switch of the editor over a Boolean? state (null reads as off). */
private fun SwitchRow(label: String, state: i0.g1_2, enabled: Boolean, c: i0.p_2) = SettingsUi.box(c, false, 0f, SettingsUi.fill) {
    SettingsUi.text(c, label, SettingsUi.scheme(c).q, 14, null, r.r0_2.a())
    // A toggle writes the new Boolean back, so after the first touch the state is no longer null.
    androidx.compose.material3.a_2.a(state.value == true, s4.c_2 { state.value = it; kotlin.Unit }, null, enabled, null, c, 0, 0)
}

/** A labelled text field of the editor over a String? state. */
private fun TextRow(label: String, state: i0.g1_2, enabled: Boolean, c: i0.p_2) =
    f0.p1_2.a(state.value as String? ?: "", s4.c_2 { state.value = it; kotlin.Unit }, SettingsUi.fill, enabled, null,
        q0.a_2(0x5e7709, false, s4.e_2 { cc, _ -> SettingsUi.text(cc as i0.p_2, label) }), null, null, null, false, null, null,
        null, true, 0, 0, w.e_2.a(16), null, c, 0, 0, 0)

/**
 * The profile picker, then the hash and thread editor: "VK Хеши" with the button that opens the hash form
 * (ServerSettingsSection), the thread slider (a multiple of 27 per hash), the VK Calls switch, the engine, the
 * other settings of the slot, and "Отмена"/"Сохранить"; locked while the tunnel runs. Its SSH port and ports
 * are the server section's fields. Then the server, DNS, apps and link sections (ScreenContentLambda 21 to 24).
 */
fun ConnectionSettings(context: Context, scope: i5.d_2, keyState: KeyState, c: i0.p_2, changed: Int) =
    SettingsUi.group(c, 0x5e7705) {
        val form = connectForm(c)
        // One editor per screen. Its port states are the form's own.
        val e = SettingsUi.remember(c) { HashEditor(form) }
        // Loaded again with every change of profile, as the form is.
        SettingsUi.launch(c, keyState) {
            // Mapping to profileId (0 when unset) and passing it through distinctUntilChanged
            // means that store writes which keep the profile do not reload the editor and wipe
            // unsaved edits. The first emission does the initial load.
            keyState.store.data.map { it[KeyState.profileId] ?: 0 }.distinctUntilChanged().collect { e.load(keyState) }
        }
        // Tracker.isRunning counts as false until it emits. While true, it locks every control
        // below.
        val running = SettingsUi.flowState(c, Tracker.isRunning, false).value == true
        val scheme = SettingsUi.scheme(c)
        // The profile slots (LaunchInScopeAction stores the one pressed); all below is the current slot's.
        TitledSection("Профиль", scheme.a, "", s4.c_2 {
            SettingsUi.box(c, false, 0f, null) {
                for (slot in 0 until PROFILES) {
                    // A slot is highlighted when form.profile equals it. A press goes to
                    // LaunchInScopeAction with that slot.
                    SelectableTextItem("Профиль ${slot + 1}", !running, form.profile.value == slot,
                        LaunchInScopeAction(scope, keyState, slot), c, 0, 0)
                }
            }
        }, c, 0)
        SettingsUi.card(c) {
            // filled counts the non-blank parts. Two filled parts give "VK Хеши: 2 из 4".
            val filled = (0..3).count { e.part(it).isNotBlank() }
            SettingsUi.box(c, false, 0f, SettingsUi.fill) {
                SettingsUi.text(c, "VK Хеши: $filled из 4", scheme.q, 16, h2.k_2.h, r.r0_2.a())
                // The form opens once SettingsLoader has filled the parts it starts from.
                if (!running && e.ready.value == true) {
                    // ResetStateAction kind 0 over open is the edit button's action, and kind 1 is
                    // passed to the form below.
                    app.ui.c2_2.d(ResetStateAction(e.open, 0), null, false, null, q0.a_2(0x5e7706, false, s4.e_2 { _, _ ->
                        f0.z0_2.b(SettingsUi.icon("Filled.Edit"), "Изменить хеши", null, scheme.a, c, 0, 0)
                        kotlin.Unit
                    }), c, 0)
                }
            }
            // The form hides as soon as the tunnel starts, even while open is still true.
            if (e.open.value == true && !running) {
                val submit = FieldJoiner(e.parts[0], e.parts[1], e.parts[2], e.parts[3], e.open, "", scope, e.pendingJob, keyState,
                    e.parts[0], e.parts[1], e.parts[2], e.threads, e.parts[3])
                ComposableSingletons.ServerSettingsSection(e.part(0), e.part(1), e.part(2), e.part(3), submit,
                    ResetStateAction(e.open, 1), c, 0)
            }
            // The step is 27 per filled hash, with at least one. Three filled parts give 81, so
            // the slider covers 81 to 648 in eight positions.
            val step = 27f * maxOf(1, filled)
            SettingsUi.text(c, "Потоки: ${e.threads.g().toInt()}", scheme.q, 14)
            // DispatchLambda 7 over threads receives each value the slider reports.
            IconSlotContent(e.threads.g(), DispatchLambda(7, e.threads), y4.a_2(step, step * 8), SettingsUi.fill, 0).f(c, 0)
            SwitchRow("Протокол VK Calls", e.notLegacy, !running, c)
            SettingsUi.text(c, "Движок", scheme.q, 14)
            SettingsUi.box(c, false, 0f, null) {
                // Each choice sets both flags so that engine() reads it back. "auto" sets
                // autoSelect true and notMobile true; "rjs" sets false and false; "wv" sets false
                // and true.
                for (engine in listOf("auto", "rjs", "wv")) SelectableTextItem(engine, !running, e.engine() == engine, s4.a_2 {
                    e.autoSelect.value = engine == "auto"
                    e.notMobile.value = engine != "rjs"
                    kotlin.Unit
                }, c, 0, 0)
            }
            SwitchRow("Ручной выбор", e.choice, !running, c)
            // For "wv" the reader mode is the choice (SettingsLoader, ReleaseFetcher 12).
            if (e.engine() != "wv") SwitchRow("Ручной режим чтения", e.reader, !running, c)
            // enabled is saved only once it is non-null. Until the loader or this switch sets it,
            // the switch shows off and nothing is written.
            SwitchRow("Включено", e.enabled, !running, c)
            TextRow("Название профиля", e.title, !running, c)
            TextRow("Резервный режим", e.mode, !running, c)
            TextRow("Источник", e.input, !running, c)
            SettingsUi.box(c, false, 0f, null) {
                // Cancel reloads the stored values of the current slot over the unsaved edits.
                val cancel = s4.a_2 { scope.launch { e.load(keyState) }; kotlin.Unit }
                app.ui.c2_2.a(cancel, null, !running, w.e_2.a(16), null, null, null, null,
                    q0.a_2(0x5e7707, false, DialogActionLambda(3)), c, 0, 0)
                SettingsUi.spacer(c, 12f)
                val save = s4.a_2 { scope.launch { e.save(keyState, scope) }; kotlin.Unit }
                // Save is also disabled until ready, so an editor that has not loaded cannot write
                // its starting values into the store.
                app.ui.c2_2.a(save, null, !running && e.ready.value == true, w.e_2.a(16), null, null, null, null,
                    q0.a_2(0x5e7708, false, DialogActionLambda(1)), c, 0, 0)
            }
        }
        // The sections run inside provide so that they see this same form through
        // LocalConnectForm.
        c.provide(LocalConnectForm, form) { _, _ ->
            for (section in 21..24) ScreenContentLambda(section).f(c, 0)
            kotlin.Unit
        }
    }

// The mascot of the tunnel tab: its clip follows the connection (MascotState, ConnectionStateEffect).

/**
 * The mascot (an AndroidView of an ImageView, DispatchLambda kind 4): IDLE at first; when enabled (connecting)
 * turns true it plays CONNECTING then CONNECTED, when it turns false DISCONNECTING, RETURNING, then IDLE.
 */
fun AnimatedImageView(enabled: Boolean, modifier: u0.o_2, c: i0.p_2, changed: Int) = group(c, 0x7ab6) {
    val context = c.context()
    // Kept in remember, so the same ImageView and the clip it shows survive recomposition.
    val image = remember(c) { ImageView(context) }
    // state is null only before the first clip, and that is the only time this pass loads IDLE.
    val state = remember(c) { AtomicReference<Any?>(null) }
    val shown = remember(c) { i0.g1_2(null) }
    if (state.get() == null) loadImage(state, image, context, shown, MascotState.IDLE)
    // The effect is keyed on enabled, so it restarts each time the connecting flag changes.
    i0.d_2.LaunchedEffect(enabled, ConnectionStateEffect(state, enabled, image, context, shown, null), c)
    val view = DispatchLambda(4, image).h(context) as ImageView
    (view.parent as? ViewGroup)?.removeView(view)
    modifier.applyTo(view)
    c.emit(view)
}

/**
 * Shows the clip of target and records it (state, and pending for the composition). A clip that plays once is
 * followed by the next one when it ends: the renderer has no animation engine, so it ends at once (on the next
 * pass of the main looper).
 */
fun loadImage(state: AtomicReference<Any?>, view: ImageView, context: Context, pending: i0.z0_2, target: MascotState) {
    // state is set first so that a post still pending for an older clip finds it replaced.
    state.set(target)
    pending.setValue(target)
    view.setImageResource(target.iconRes)
    view.contentDescription = target.name
    // An animated clip has no follower here and stays until another clip is loaded.
    if (target.animated) return
    // Two chains result: CONNECTING goes to CONNECTED, and DISCONNECTING goes to RETURNING and
    // then IDLE. Any other clip that plays once goes to IDLE.
    val next = when (target) {
        MascotState.CONNECTING -> MascotState.CONNECTED
        MascotState.DISCONNECTING -> MascotState.RETURNING
        else -> MascotState.IDLE
    }
    Handler(Looper.getMainLooper()).post {
        // The identity check drops this step if another clip was loaded in the meantime, for
        // example a connect that starts during DISCONNECTING.
        if (state.get() === target) loadImage(state, view, context, pending, next)
    }
}

/** The warning surface's content (DialogActionLambda's default kind): the lock row of ScreenContentLambda 14. */
@JvmField
val singletonLambda25 = q0.a_2(0x7ab7, false, ScreenContentLambda(14))
