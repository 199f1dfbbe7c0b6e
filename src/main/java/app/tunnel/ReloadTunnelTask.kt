/*
 * Restarts the tunnel with params after keeping only the apps for which manager.resolveIdFor
 * returns zero or more. The LinkedHashSet keeps their order and drops repeats, and every other
 * field of params is copied as is.
 */
package app.tunnel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// AppTaskLambda 13: runs WireGuard with the changed app exceptions of params (a withContext block).
class ReloadTunnelTask(
    private val manager: TunnelManager,
    private val params: TunnelParams,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Packages that are gone (no uid) are left out of the config: the backend refuses them.
        val apps = params.apps.filterTo(LinkedHashSet()) { manager.resolveIdFor(it) >= 0 }
        manager.startTunnel(params.copy(apps = apps))
    }
}
