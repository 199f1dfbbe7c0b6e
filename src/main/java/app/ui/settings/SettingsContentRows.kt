@file:JvmName("SettingsContent")
@file:JvmMultifileClass

package app.ui.settings

import app.tunnel.ConnectState
import app.tunnel.VpnServer

// The exception-mode buttons and the server rows; the rest of SettingsContent is in SettingsContentInterface.kt and SettingsContentKey.kt.

/** "ЧС" / "БС" (ConnectScreenKt.SelectableTextItem). */
fun ModeOption(label: String, selected: Boolean, enabled: Boolean, onClick: s4.a_2, c: i0.p_2, changed: Int) =
    SelectableTextItem(label, enabled, selected, onClick, c, changed, 0)

/** A server row: ConnectScreenKt.ServerInfo under the name SettingsScreenContent uses. */
fun ServerItem(server: VpnServer, selected: Boolean, enabled: Boolean, state: ConnectState?, onClick: s4.a_2, c: i0.p_2, changed: Int) =
    ServerInfo(server, selected, enabled, state, onClick, c, changed)
