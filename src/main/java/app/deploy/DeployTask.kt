/*
 * Drives a remote server over SSH one shell command at a time. invoke opens a password session,
 * and every step goes through exec, which throws an IOException on a nonzero exit, so no step runs
 * after a failed one. The key step's output lines feed both the server config and the keys stored
 * on the device. The session is closed on every path, and the profile keys are written only after
 * every remote step has succeeded.
 */
package app.deploy

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.tunnel.KeyState
import app.tunnel.PreferenceKeys
import com.jcraft.jsch.ChannelExec
import com.jcraft.jsch.JSch
import com.jcraft.jsch.JSchException
import com.jcraft.jsch.Session
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Deploys the server side over SSH (DeployCoroutine runs it on the IO dispatcher): installs WireGuard,
 * makes the server's key and one for this device, brings the server's interface up with this device as
 * its peer and writes the settings of the tunnel's server side. Every step is reported through
 * updateStatus(fraction, label) before it runs, a failure as its last report. The keys go into the
 * current profile (KeyState.wgPrivateKeyKey / wgPeerKeyKey), which TunnelParams builds WireGuard from.
 * Returns true when every step ran.
 */
class DeployTask(
    private val updateStatus: (Float, String) -> Any?,
    /** Where to connect over SSH. */
    private val host: String,
    /** Names this device's peer (and its key file) on the server. */
    private val deviceKey: String,
    /** The server's public address, for its settings. */
    private val serverIp: String,
    private val sshPort: Int,
    private val sshLogin: String,
    private val sshPassword: String,
    /** This device's address in the tunnel. */
    private val connIp: String,
    /** The port the server side listens on for the tunnel; blank leaves its default. */
    private val proxyPort: String,
    private val dns: String,
    private val context: Context,
    private val threads: Int,
    private val timeoutSeconds: Int,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // step keeps the fraction of the last report, so a failure is reported at the step that
        // was running; a wrong SSH password, for instance, is reported at 0.1.
        var step = 0f
        fun report(fraction: Float, label: String) {
            step = fraction
            updateStatus(fraction, label)
        }
        var session: Session? = null
        try {
            report(0.1f, "Подключение к $host:$sshPort")
            // Only the host is trimmed; the login and password go as entered.
            session = JSch().getSession(sshLogin, host.trim(), sshPort).apply {
                setPassword(sshPassword)
                setConfig("PreferredAuthentications", "password")
                // A new server is unknown by nature: its key is taken on first contact.
                setConfig("StrictHostKeyChecking", "no")
                // The timeout is in milliseconds; a negative setting is raised to 0 before it is
                // scaled.
                connect(timeoutSeconds.coerceAtLeast(0) * 1000)
            }
            report(0.25f, "Установка WireGuard")
            // Packages are installed only when wg is not already on the path, so a second deploy
            // skips the install.
            exec(session, "command -v wg >/dev/null 2>&1 || { apt-get update -q && " +
                "DEBIAN_FRONTEND=noninteractive apt-get install -y -q wireguard-tools iptables; }")

            report(0.45f, "Создание ключей")
            // Anything other than letters, digits, underscore and hyphen is dropped, because peer
            // becomes a file name and part of shell commands. For example, "my phone.1" becomes
            // "myphone1", and a name with none of those characters becomes "android".
            val peer = deviceKey.replace(Regex("[^A-Za-z0-9_-]"), "").ifEmpty { "android" }
            // server.key is made only when it is absent or empty, so repeat deploys keep the
            // server's key, while the device key is made anew each time. The printed lines come in
            // the order server public key, device private key, device public key, and the
            // destructuring below relies on that order.
            val keys = exec(session, "mkdir -p /etc/wdtt && cd /etc/wdtt && umask 077 && " +
                "{ [ -s server.key ] || wg genkey > server.key; } && wg genkey > $peer.key && " +
                "wg pubkey < server.key && cat $peer.key && wg pubkey < $peer.key").lines().map { it.trim() }.filter { it.isNotEmpty() }
            // Blank lines are dropped first, so fewer than three lines left means one of the key
            // commands printed nothing.
            if (keys.size < 3) throw IOException("ключи не получены")
            val (serverPublic, devicePrivate, devicePublic) = keys

            report(0.65f, "Настройка WireGuard")
            val config = listOf("[Interface]", "Address = 10.66.66.1/24", "ListenPort = $WG_PORT",
                "PostUp = wg set %i private-key /etc/wdtt/server.key; iptables -t nat -A POSTROUTING -s 10.66.66.0/24 -j MASQUERADE",
                "PostDown = iptables -t nat -D POSTROUTING -s 10.66.66.0/24 -j MASQUERADE",
                "", "[Peer]", "# $peer", "PublicKey = $devicePublic", "AllowedIPs = ${connIp.trim()}/32")
            // With umask 077 the config is readable by its owner only. IP forwarding is turned on,
            // and the interface is enabled at boot and restarted so that the new peer takes
            // effect.
            exec(session, "umask 077 && mkdir -p /etc/wireguard && " + write(config, "/etc/wireguard/wdtt.conf") +
                " && sysctl -q -w net.ipv4.ip_forward=1 && systemctl enable -q wg-quick@wdtt && systemctl restart wg-quick@wdtt")

            report(0.85f, "Настройки сервера WDTT")
            val settings = listOf("SERVER_IP=${serverIp.trim()}", "PORT=${proxyPort.trim()}", "THREADS=$threads",
                "DNS=${dns.trim()}", "WG_PORT=$WG_PORT")
            // write puts each line into printf as one single-quoted argument printed on its own
            // line. A quote inside a line is closed, escaped and reopened, so it's becomes
            // 'it'\''s'. The settings file is overwritten with this run's values.
            exec(session, write(settings, "/etc/wdtt/server.env"))

            // Both keys go into the current profile in one edit, so a profile never holds one new
            // key alongside an old one.
            PreferenceKeys.getDataStore(context).edit {
                it[KeyState.slotKey(it, KeyState.wgPrivateKeyKey)] = devicePrivate
                it[KeyState.slotKey(it, KeyState.wgPeerKeyKey)] = serverPublic
            }
            report(1f, "Сервер развёрнут")
            return true
        } catch (e: JSchException) {
            val auth = e.message.orEmpty().startsWith("Auth fail")
            report(step, if (auth) "Ошибка: неверный логин или пароль SSH" else "Ошибка SSH: " + e.message)
        } catch (e: CancellationException) {
            // Cancellation is rethrown without a report, so the coroutine ends as cancelled rather
            // than as a failed deploy.
            throw e
        } catch (e: Exception) {
            report(step, "Ошибка: " + e.message)
        } finally {
            session?.disconnect()
        }
        return false
    }

    /** Runs one command; its output, or an IOException when it exits with an error. */
    private fun exec(session: Session, command: String): String {
        val channel = session.openChannel("exec") as ChannelExec
        channel.setCommand(command)
        // The remote command gets no input.
        channel.setInputStream(null)
        val err = ByteArrayOutputStream()
        channel.setErrStream(err)
        val out = channel.inputStream
        channel.connect(timeoutSeconds.coerceAtLeast(0) * 1000)
        try {
            // Reading stops when the remote side closes its output; the loop then waits for the
            // channel to close, since the exit status is only final after that.
            val text = out.readBytes().toString(Charsets.UTF_8)
            while (!channel.isClosed) Thread.sleep(10)
            if (channel.exitStatus != 0) {
                // The message prefers stderr, falls back to stdout when stderr is blank, and keeps
                // only the last 300 characters.
                throw IOException("код ${channel.exitStatus}: " + err.toString("UTF-8").ifBlank { text }.trim().takeLast(300))
            }
            return text
        } finally {
            channel.disconnect()
        }
    }

    /** A command writing lines to a file, each quoted for the shell. */
    private fun write(lines: List<String>, file: String) =
        "printf '%s\\n' " + lines.joinToString(" ") { "'" + it.replace("'", "'\\''") + "'" } + " > $file"

    private companion object {
        const val WG_PORT = 51820
    }
}
