package app.tunnel

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

/**
 * What a start of the tunnel needs, read from the current profile of the store (KeyState's keys).
 */
data class TunnelParams(
    val server: String,
    /** The VK hashes the tunnel process connects with, at least one. */
    val hashes: List<String>,
    val threads: Int,
    /** "auto", "rjs" or "wv" */
    val engine: String,
    /** "vkcalls" or "legacy" */
    val layout: String,
    /** With manual ports: the server's port, 0 for the process's own choice. */
    val serverPort: Int,
    /** The local UDP port the process serves WireGuard on. */
    val localPort: Int,
    val dns: List<String>,
    /** true: only apps go through the tunnel (БС); false: apps stay outside (ЧС). */
    val whitelist: Boolean,
    val apps: Set<String>,
    val logging: Boolean,
    val privateKey: String,
    val peerKey: String,
) {
    /** The tunnel process's arguments. */
    fun arguments(): List<String> {
        val args = mutableListOf("-peer", if (serverPort > 0) "$server:$serverPort" else server,
            "-hashes", hashes.joinToString(","), "-listen", "127.0.0.1:$localPort",
            "-engine", engine, "-layout", layout)
        if (threads > 0) args += listOf("-threads", threads.toString())
        return args
    }

    /**
     * The WireGuard config (wg-quick form): the peer is the process's local port. The app itself
     * always stays outside, or the process would carry its own traffic.
     */
    fun wgConfig(packageName: String): e4.c_2 {
        check(!whitelist || apps.isNotEmpty()) { "В режиме БС выберите хотя бы одно приложение" }
        val appsLine = if (whitelist) "IncludedApplications = " + (apps - packageName).joinToString(", ")
            else "ExcludedApplications = " + (apps + packageName).joinToString(", ")
        return e4.c_2(
            """
            [Interface]
            PrivateKey = $privateKey
            Address = $ADDRESS
            DNS = ${dns.joinToString(", ")}
            MTU = 1280
            $appsLine

            [Peer]
            PublicKey = $peerKey
            Endpoint = 127.0.0.1:$localPort
            AllowedIPs = 0.0.0.0/0, ::/0
            PersistentKeepalive = 25
            """.trimIndent()
        )
    }

    companion object {
        // The address the deployed server gives this device.
        private const val ADDRESS = "10.66.66.2/32"
        private const val LOCAL_PORT = 9000

        /** The current profile's params, or null while it lacks a server or a hash. */
        suspend fun load(context: Context): TunnelParams? = from(PreferenceKeys.getDataStore(context).data.first())

        fun from(prefs: Preferences): TunnelParams? {
            fun <T> value(key: Preferences.Key<T>, default: T) = KeyState.slotValue(prefs, key, default)
            val server = value(KeyState.serverIpKey, "").trim()
            val hashes = value(KeyState.partsKey, "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            if (server.isEmpty() || hashes.isEmpty()) return null
            val manualPorts = value(KeyState.manualPortsKey, false)
            val localPort = value(KeyState.localPortKey, 0)
            return TunnelParams(
                server = server,
                hashes = hashes,
                threads = KeyState.threads(prefs),
                engine = value(KeyState.engineKey, "auto"),
                layout = value(KeyState.layoutKey, "vkcalls"),
                serverPort = if (manualPorts) value(KeyState.serverPortKey, 0) else 0,
                localPort = if (manualPorts && localPort > 0) localPort else LOCAL_PORT,
                dns = listOf(value(KeyState.dnsPrimaryKey, ""), value(KeyState.dnsBackupKey, ""))
                    .map { it.trim() }.filter { it.isNotEmpty() }.ifEmpty { listOf("1.1.1.1", "1.0.0.1") },
                whitelist = value(KeyState.whitelistKey, false),
                apps = value(KeyState.appsKey, emptySet()),
                logging = value(KeyState.loggingKey, false),
                privateKey = value(KeyState.wgPrivateKeyKey, ""),
                peerKey = value(KeyState.wgPeerKeyKey, ""),
            )
        }
    }
}
