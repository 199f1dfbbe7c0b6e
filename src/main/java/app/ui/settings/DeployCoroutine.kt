/*
 * Runs one server deployment from the settings screen. It resets shared progress, puts
 * TunnelService into its deploy mode, runs DeployTask on the IO dispatcher with the current form
 * values, and marks the screen as deployed on success. DEPLOY_STOP is sent to the service
 * afterwards whether the task returned, threw or was cancelled.
 */
package app.ui.settings

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.deploy.DeployTask
import app.tunnel.DeployProgress
import com.wdtt.client.TunnelService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeployCoroutine(
    val context: Context,
    val deviceKey: String,
    val threadCount: Int,
    val timeoutSeconds: Int,
    val hostState: MutableState<String>,
    val serverState: MutableState<String>,
    val sshPortState: State<String>,
    val loginState: MutableState<String>,
    val secretState: State<String>,
    val endpointState: State<String>,
    val proxyState: MutableState<String>,
    val dnsState: MutableState<String>,
    val statusHolder: MutableIntState,
    val deployedState: MutableState<Boolean>
) {
    /**
     * Form values are read once when the task is built, so edits made while the deployment runs
     * are not picked up.
     */
    suspend fun deploy() {
        try {
            DeployProgress.reset()
            context.startForegroundService(Intent(context, TunnelService::class.java).apply {
                action = "DEPLOY_START"
            })
            // A port that does not parse falls back to 22: "2222" gives 2222, while "abc" or "
            // 2222" (toIntOrNull does not trim) gives 22.
            val success: Boolean = withContext(
                Dispatchers.IO,
                DeployTask(
                    updateStatus = ScreenContentLambda(19),
                    host = hostState.value,
                    deviceKey = deviceKey,
                    serverIp = serverState.value,
                    sshPort = sshPortState.value.toIntOrNull() ?: 22,
                    sshLogin = loginState.value,
                    sshPassword = secretState.value,
                    connIp = endpointState.value,
                    proxyPort = proxyState.value,
                    dns = dnsState.value,
                    context = context,
                    threads = threadCount,
                    timeoutSeconds = timeoutSeconds
                )
            )
            // On failure nothing here changes, so the status and deployed flag keep their earlier
            // values.
            if (success) {
                statusHolder.intValue = 5
                deployedState.value = true
            }
        } finally {
            // Errors from stopping the service are swallowed so they cannot replace an exception
            // already leaving the try block.
            try {
                context.startService(Intent(context, TunnelService::class.java).apply { action = "DEPLOY_STOP" })
            } catch (_: Exception) {}
        }
    }
}
