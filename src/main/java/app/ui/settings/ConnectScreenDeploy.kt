@file:JvmName("ConnectScreenDeploy")

package app.ui.settings

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.tunnel.DeployProgress
import app.tunnel.DeviceUtils
import app.tunnel.KeyState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private val portLabel = q0.a_2(0x5e7901, false, s4.e_2 { c, _ -> SettingsUi.text(c as i0.p_2, "Порт SSH") })
private val portPlaceholder = q0.a_2(0x5e7902, false, s4.e_2 { c, _ -> SettingsUi.text(c as i0.p_2, "22") })
private val deployLabel = q0.a_2(0x5e7903, false, s4.f_2 { _, c, _ ->
    SettingsUi.text(c as i0.p_2, if (DeployProgress.running.value == true) "Развёртывание..." else "Развернуть сервер")
})

/**
 * The deploy part of the server form (ServerSection): the SSH port (stored as typed), the button that deploys
 * the server over SSH with the form's fields (DeployCoroutine), the progress row of its steps and the result.
 */
@Suppress("UNCHECKED_CAST")
internal fun DeployControls(form: ConnectForm, c: i0.p_2) = SettingsUi.group(c, 0x5e7904) {
    val busy = DeployProgress.running.value == true
    val enabled = form.running.value != true && !busy
    SettingsUi.spacer(c, 8f)
    PortField(form, form.sshPort, KeyState.sshPortKey, portLabel, portPlaceholder, SettingsUi.fill, c, enabled)
    SettingsUi.spacer(c, 8f)
    val scope = c.scope()
    val deploy = s4.a_2 {
        DeployProgress.running.value = true
        scope.launch {
            try {
                val prefs = form.keyState.store.data.first()
                val manualPorts = KeyState.slotValue(prefs, KeyState.manualPortsKey, false)
                val serverPort = KeyState.slotValue(prefs, KeyState.serverPortKey, 0)
                val context = form.context.applicationContext
                DeployCoroutine(
                    context,
                    runCatching { DeviceUtils.getHwid(context) }.getOrDefault("android"),
                    KeyState.threads(prefs),
                    TIMEOUT_SECONDS,
                    form.ip as MutableState<String>,
                    form.ip as MutableState<String>,
                    i0.g1_2((form.sshPort.value as String).takeIf { it != "0" } ?: "") as State<String>,
                    form.login as MutableState<String>,
                    form.password as State<String>,
                    i0.g1_2(DEVICE_ADDRESS) as State<String>,
                    i0.g1_2(if (manualPorts && serverPort > 0) serverPort.toString() else "") as MutableState<String>,
                    form.dns1 as MutableState<String>,
                    DeployProgress.status as MutableIntState,
                    DeployProgress.deployed as MutableState<Boolean>,
                ).deploy()
            } finally {
                DeployProgress.running.value = false
            }
        }
        kotlin.Unit
    }
    app.ui.c2_2.a(deploy, SettingsUi.fill, enabled, w.e_2.a(16), null, null, null, null, deployLabel, c, 0, 0)
    if (busy || (DeployProgress.label.value as String).isNotEmpty()) {
        SettingsUi.spacer(c, 8f)
        LoadingProgressContent(DeployProgress.fraction, DeployProgress.label, 0).e(androidx.compose.foundation.layout.a_2.a, c, 0)
    }
    if (DeployProgress.deployed.value == true) SettingsUi.text(c, "Сервер развёрнут: ключи WireGuard сохранены", SettingsUi.scheme(c).a, 14)
}

private const val TIMEOUT_SECONDS = 20
/** The address the deployed server gives this device (TunnelParams' Interface address). */
private const val DEVICE_ADDRESS = "10.66.66.2"
