/*
 * Holds the fixed list of servers the app offers, each with an id, a display name, a host, port
 * 443 and a flag drawing. bars maps each argb long through b1.l0_2.d and b1.v_2, in the order
 * given, for the striped flags; the other flags come ready-made.
 */
package app.tunnel

import app.ui.BrowserSelectAction
import app.ui.ColumnBars
import app.ui.FieldAndCross
import app.ui.RowBars

/**
 * The built-in server list. The servers' real addresses are not part of the source: these are
 * documentation addresses (RFC 5737) in their place. VpnServer.endpoint reads a replacement for each
 * from the system property server.<id> (host:port).
 */
object ServerList {
    private fun bars(vararg argb: Long) = argb.map { b1.v_2(b1.l0_2.d(it)) }

    @JvmField
    val servers: List<VpnServer> = listOf(
        VpnServer("de", "Германия", "192.0.2.10", 443, RowBars(bars(0xFF000000, 0xFFDD0000, 0xFFFFCE00))),
        VpnServer("nl", "Нидерланды", "192.0.2.20", 443, RowBars(bars(0xFFAE1C28, 0xFFFFFFFF, 0xFF21468B))),
        VpnServer("fr", "Франция", "198.51.100.10", 443, ColumnBars(bars(0xFF002395, 0xFFFFFFFF, 0xFFED2939))),
        VpnServer("fi", "Финляндия", "198.51.100.20", 443, FieldAndCross(b1.l0_2.d(0xFFFFFFFF), b1.l0_2.d(0xFF002F6C))),
        VpnServer("gb", "Великобритания", "203.0.113.10", 443, BrowserSelectAction.UNITED_KINGDOM),
        VpnServer("us", "США", "203.0.113.20", 443, BrowserSelectAction.UNITED_STATES),
        VpnServer("tr", "Турция", "203.0.113.30", 443, BrowserSelectAction.TURKEY),
    )
}
