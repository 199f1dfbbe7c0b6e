@file:JvmName("ConnectScreenKt")
@file:JvmMultifileClass

package app.ui.settings

import app.hash.DispatchLambda
import app.tunnel.ConnectState
import app.tunnel.DeviceUtils
import app.tunnel.VpnServer

// The connection sections (ScreenContentLambda 21 to 23 and default): the server, SSH and DNS fields,
// locked while the tunnel runs; the server list with its check; the app exceptions
// (ConnectScreenApps.kt); the wdtt:// link.

private fun content(key: Int, lambda: ScreenContentLambda) = q0.a_2(key, false, lambda)

// Labels and placeholders of VpnControlsContent's fields: server IP, SSH login, SSH password, DNS.
val SpinnerContent = q0.a_2(0x5e7801, false, s4.e_2 { c, _ -> SettingsUi.text(c as i0.p_2, "IP сервера") })
val outerLambda = content(0x5e7802, ScreenContentLambda(1))
val IconContent = content(0x5e7803, ScreenContentLambda(2))
val ServerFieldContent = content(0x5e7804, ScreenContentLambda(3))
val listLambda = content(0x5e7805, ScreenContentLambda(4))
val singletonLambda12 = content(0x5e7806, ScreenContentLambda(5))
val singletonLambda13 = content(0x5e7807, ScreenContentLambda(6))
val ButtonContent = content(0x5e7808, ScreenContentLambda(7))
val ActionContent = content(0x5e7809, ScreenContentLambda(8))
val ErrorContent2 = content(0x5e780a, ScreenContentLambda(0))

private val linkLabel = content(0x5e780b, ScreenContentLambda(15))
private val linkPlaceholder = content(0x5e780c, ScreenContentLambda(16))
private val clearIcon = content(0x5e780d, ScreenContentLambda(11))
private val copyIcon = content(0x5e780e, ScreenContentLambda(12))
private val checkIcon = content(0x5e780f, ScreenContentLambda(13))

/** Server IP, SSH login and password, both DNS and the manual-ports switch (VpnControlsContent). */
fun ServerSection(changed: Int, c: i0.p_2) = SettingsUi.group(c, 0x5e7811) {
    val form = connectForm(c)
    if (form.running.value == true) SettingsUi.card(c) { ScreenContentLambda(14).f(c, 0) }
    val fields = SettingsUi.remember(c) {
        form.run { VpnControlsContent(scope, keyState, running, ip, running, login, password, dns1, dns2, manualPorts) }
    }
    TitledSection("Сервер", SettingsUi.scheme(c).a, "Адрес сервера, доступ по SSH и DNS", s4.c_2 {
        fields.e(androidx.compose.foundation.layout.a_2.a, c, 0)
        DeployControls(form, c)
    }, c, 0)
}

/** The server list (SettingsScreenContent kind 2) and its check; the DNS fields are ServerSection's (VpnControlsContent). */
fun DnsSection(changed: Int, c: i0.p_2) = SettingsUi.group(c, 0x5e7812) {
    val form = connectForm(c)
    val rows = SettingsUi.remember(c) { form.run { SettingsScreenContent(scope, settings, selected, running, statuses, 2) } }
    TitledSection("Серверы", SettingsUi.scheme(c).a, "Выберите сервер", s4.c_2 {
        SettingsUi.box(c, false, 0f, SettingsUi.fill) {
            SettingsUi.text(c, "Проверить доступность", modifier = r.r0_2.a())
            app.ui.c2_2.d(s4.a_2 { form.check() }, null, false, null, checkIcon, c, 0)
        }
        rows.e(androidx.compose.foundation.layout.a_2.a, c, 0)
    }, c, 0)
}

/** The wdtt:// link of the fields, with copy and clear; a pasted link fills the fields. */
fun LinkSection(changed: Int, c: i0.p_2) = SettingsUi.group(c, 0x5e7813) {
    val form = connectForm(c, fieldsAlways = true)
    val text = form.linkEdit.value as String? ?: form.link()
    TitledSection("Ссылка", SettingsUi.scheme(c).a, "Настройки одной ссылкой", s4.c_2 {
        SettingsUi.box(c, false, 0f, SettingsUi.fill) {
            f0.p1_2.a(text, s4.c_2 { form.typeLink(it as String) }, r.r0_2.a(), form.running.value != true, null,
                linkLabel, linkPlaceholder, null, null, false, null, null, null, true, 0, 0, w.e_2.a(16), null, c, 0, 0, 0)
            app.ui.c2_2.d(s4.a_2 { form.copyLink() }, null, false, null, copyIcon, c, 0)
            app.ui.c2_2.d(s4.a_2 { form.linkEdit.value = "" }, null, false, null, clearIcon, c, 0)
        }
    }, c, 0)
}

/** A section card: the title in [color], the subtitle, then the body ([content] composes it). */
fun TitledSection(title: String, color: Long, subtitle: String, content: s4.c_2, c: i0.p_2, changed: Int) =
    SettingsUi.card(c) {
        SettingsUi.text(c, title, color, 16, h2.k_2.i)
        if (subtitle.isNotEmpty()) SettingsUi.text(c, subtitle, SettingsUi.scheme(c).s, 12)
        SettingsUi.spacer(c, 8f)
        content.h(c)
    }

/** A choice that reads as a filled button while selected (the ЧС/БС modes). */
fun SelectableTextItem(text: String, enabled: Boolean, selected: Boolean, onClick: s4.a_2, c: i0.p_2, changed: Int, default: Int) {
    val s = SettingsUi.scheme(c)
    val colors = if (selected) f0.c_2(s.a, s.b) else f0.c_2(s.r, s.q)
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
        when (state) {
            ConnectState.CHECKING -> SettingsUi.text(c, "Проверка…", sp = 12)
            ConnectState.REACHABLE -> SettingsUi.text(c, "Доступен", sp = 12)
            ConnectState.UNREACHABLE -> SettingsUi.text(c, "Недоступен", s.w, 12)
            null -> {}
        }
        kotlin.Unit
    })
    app.ui.c2_2.a(onClick, SettingsUi.fill, enabled, w.e_2.a(12), colors, null, null, null, row, c, 0, 0)
}

/** A country flag [size] dp wide, drawn by DispatchLambda 6. */
fun DeviceCard(flag: DeviceUtils, size: Float, c: i0.p_2, changed: Int) {
    val layout = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.e(u0.l_2.a, size * 2 / 3), size)
    androidx.compose.foundation.CanvasKt.Canvas(layout, DispatchLambda(6, flag), c, 0)
}
