package app.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.state.KeyStateTask
import app.tunnel.AppSettings
import app.tunnel.AppState
import app.tunnel.ConnectState
import app.tunnel.DiscoveryProbe
import app.tunnel.KeyState
import app.tunnel.ServerList
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The form of the connection sections: made once by ConnectionSettings on the store of the host's
 * context and handed to its sections (they take no parameters) as a composition local, so the link
 * and the fields share one state. It follows the store for as long as it is shown.
 */
internal fun connectForm(c: i0.p_2): ConnectForm {
    val scope = i0.d_2.rememberCoroutineScope(c)
    val form = SettingsUi.remember(c) { ConnectForm(c.context(), scope, AppSettings(c.context())) }
    SettingsUi.launch(c, form) { form.follow(this) }
    return form
}

internal val LocalConnectForm = i0.j2_2(null)

/** The form ConnectionSettings provides to the section being composed. */
internal fun sectionForm(c: i0.p_2) = c.k(LocalConnectForm) as ConnectForm

/**
 * The state of a connection section: the fields of the current profile, the server list's check,
 * the app exceptions and the link. The store is the truth; the fields are written back as they are
 * typed (SanitizeInputAction).
 */
internal class ConnectForm(val context: Context, val scope: i5.d_2, val keyState: KeyState) {
    val settings = keyState as? AppSettings ?: AppSettings(keyState.store)

    val ip = i0.g1_2("")
    val login = i0.g1_2("")
    val password = i0.g1_2("")
    val dns1 = i0.g1_2("")
    val dns2 = i0.g1_2("")
    val manualPorts = i0.g1_2(false)
    /** The SSH port, and with manual ports the server's and the local port: the hash editor's too (HashEditor). */
    val sshPort = i0.g1_2("0")
    val serverPort = i0.g1_2("0")
    val localPort = i0.g1_2("0")
    /** The tunnel runs: the fields are locked. */
    val running = i0.g1_2(AppState.running.value)
    /** The link field's text as typed; shown while the fields are still those it was typed over (linkBase). */
    val linkEdit = i0.g1_2(null)
    var linkBase: List<String>? = null

    val selected = i0.g1_2(null)
    /** The current profile slot (KeyState.profileId). */
    val profile = i0.g1_2(0)
    val statuses = i0.g1_2(emptyMap<String, ConnectState>())

    val whitelist = i0.g1_2(false)
    /** null: never set, which shows system apps. */
    val systemApps = i0.g1_2(null)
    val modesEnabled = i0.g1_2(true)
    val apps = i0.g1_2(emptySet<String>())
    val query = i0.g1_2("")
    private var installed: List<AppItem> = emptyList()
    val listState = s.r_2()
    /** The rows of the app list (an OptionListComposable), made again whenever what they show changes. */
    val appList = i0.g1_2(null)

    /** Follows the store and the tunnel's running flag, and loads the installed apps. */
    fun follow(scope: CoroutineScope) {
        scope.launch { AppState.running.collect { running.value = it } }
        scope.launch {
            installed = withContext(Dispatchers.IO) { installedApps(context) }
            refreshList()
        }
        scope.launch {
            var slot = -1
            keyState.store.data.collect { prefs ->
                val now = prefs[KeyState.profileId] ?: 0
                // Not while typing: a change of profile, or a server chosen in the list (b0_2 27).
                if (now != slot || prefs[KeyState.selectedServerKey] != selected.value) {
                    slot = now
                    loadFields(prefs)
                }
                profile.value = now
                manualPorts.value = KeyState.slotValue(prefs, KeyState.manualPortsKey, false)
                whitelist.value = KeyState.slotValue(prefs, KeyState.whitelistKey, false)
                systemApps.value = prefs[KeyState.slotKey(prefs, KeyState.systemAppsKey)]
                apps.value = KeyState.slotValue(prefs, KeyState.appsKey, emptySet())
                selected.value = prefs[KeyState.selectedServerKey]
                refreshList()
            }
        }
    }

    private fun loadFields(prefs: Preferences) {
        ip.value = KeyState.slotValue(prefs, KeyState.serverIpKey, "")
        login.value = KeyState.slotValue(prefs, KeyState.sshLoginKey, "")
        password.value = KeyState.slotValue(prefs, KeyState.sshPasswordKey, "")
        dns1.value = KeyState.slotValue(prefs, KeyState.dnsPrimaryKey, "")
        dns2.value = KeyState.slotValue(prefs, KeyState.dnsBackupKey, "")
        linkEdit.value = null
    }

    fun refreshList() {
        val showSystem = systemApps.value as Boolean? ?: true
        val q = (query.value as String).trim()
        val shown = installed.filter {
            (showSystem || !it.isSystem) &&
                (q.isEmpty() || it.name.contains(q, true) || it.packageName.contains(q, true))
        }
        @Suppress("UNCHECKED_CAST")
        appList.value = OptionListComposable(shown, apps.value as Set<String>, scope, keyState)
    }

    /** The availability check: every server CHECKING, then what DiscoveryProbe found. */
    fun check() {
        if (statuses.value.let { it as Map<*, *> }.containsValue(ConnectState.CHECKING)) return
        statuses.value = ServerList.servers.associate { it.id to ConnectState.CHECKING }
        scope.launch {
            statuses.value = try {
                suspendCoroutineUninterceptedOrReturn<Any?> { DiscoveryProbe().scanHosts(ServerList.servers, k4.c_2.of(it)) }
            } catch (e: Exception) {
                emptyMap<String, ConnectState>()
            }
        }
    }

    fun fields() = listOf(ip, login, password, dns1, dns2).map { it.value as String }

    /** wdtt://login:password@server?dns=primary,backup: the fields, percent-encoded; blank without a server. */
    fun link(): String {
        val (server, user, pass, d1, d2) = fields()
        if (server.isBlank()) return ""
        val auth = if (user.isEmpty() && pass.isEmpty()) "" else Uri.encode(user) + ":" + Uri.encode(pass) + "@"
        val dns = listOf(d1, d2).filter { it.isNotBlank() }.joinToString(",")
        return "wdtt://$auth$server" + if (dns.isEmpty()) "" else "?dns=$dns"
    }

    /**
     * Typing in the link field: the text stays as typed; a whole wdtt:// link (an IPv4 server, whole DNS
     * addresses) fills the fields and is stored.
     */
    fun typeLink(text: String) {
        linkEdit.value = text
        val uri = Uri.parse(text.trim())
        val auth = uri.userInfo.orEmpty()
        val dns = uri.takeIf { it.isHierarchical }?.getQueryParameter("dns").orEmpty().split(',')
        val values = arrayOf(uri.host.orEmpty(), auth.substringBefore(':'), auth.substringAfter(':', ""), dns[0], dns.getOrElse(1) { "" })
        val address = Regex("\\d{1,3}(\\.\\d{1,3}){3}")
        if (uri.scheme == "wdtt" && values[0].matches(address) && values.drop(3).all { it.isEmpty() || it.matches(address) }) {
            listOf(ip, login, password, dns1, dns2).forEachIndexed { i, state -> state.value = values[i] }
            d5.d0.p(scope, null, 0, KeyStateTask(keyState, values, null, 7), 3)
        }
        linkBase = fields()
    }

    /** A port field typed: the text, stored in the current slot under key as typed (0 when it is no number). */
    fun typePort(state: i0.g1_2, key: Preferences.Key<Int>, text: String) {
        state.value = text
        scope.launch { keyState.store.edit { it[KeyState.slotKey(it, key)] = text.trim().toIntOrNull() ?: 0 } }
    }

    fun copyLink() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("wdtt", link()))
    }

    private companion object {
        /** The installed apps but this one, by name, with their icons. */
        fun installedApps(context: Context): List<AppItem> {
            val pm = context.packageManager
            return pm.getInstalledApplications(0).filter { it.packageName != context.packageName }.map {
                val icon = try {
                    val drawable = pm.getApplicationIcon(it)
                    val size = drawable.intrinsicWidth.takeIf { w -> w > 0 } ?: 48
                    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                    drawable.setBounds(0, 0, size, size)
                    drawable.draw(Canvas(bitmap))
                    b1.h_2(bitmap)
                } catch (e: Exception) {
                    null
                }
                AppItem(pm.getApplicationLabel(it).toString(), it.packageName, icon, it.flags and ApplicationInfo.FLAG_SYSTEM != 0)
            }.sortedBy { it.name.lowercase() }
        }
    }
}
