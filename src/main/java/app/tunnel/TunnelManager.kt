/*
 * Tracks one WireGuard tunnel shared by every TunnelManager, because the lock, the tunnel
 * reference and the empty-whitelist flag all live in the companion. Most public calls take that
 * shared mutex and do their backend or package work on the IO dispatcher. Starting retries
 * bring-up with growing pauses and records the tunnel only after it comes up. Stopping clears the
 * reference even when the backend call fails.
 */
package app.tunnel

import android.content.Context
import android.util.Log
import com.wdtt.client.WdttApplication
import com.wireguard.android.backend.GoBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// WireGuard backend + desired tunnel state.
// Backend state codes passed to backend.b(...): 3 = up, 1 = down.
class TunnelManager(context: Context) {
    private val appContext = context.applicationContext
    private val backend: GoBackend = (appContext as WdttApplication).getBackend(context)

    companion object {
        // kotlinx Mutex is not reentrant, so code already holding it must not call another locking
        // method here, such as getTunnelState.
        private val stateMutex = Mutex()

        private var activeTunnel: WgTunnel? = null

        // When true, getTunnelState reports DISABLED_BY_EMPTY_WHITELIST whatever the backend runs;
        // each successful start resets it.
        var whitelistEmpty = false

        // Falls back to the class name alone when neither message has text, e.g. "IOException".
        fun describeError(e: Throwable): String {
            val message = e.message ?: e.localizedMessage
            return if (message.isNullOrBlank()) {
                e.javaClass.simpleName
            } else {
                "${e.javaClass.simpleName}: $message"
            }
        }

        // AppTaskLambda 13 stops the tunnel for an empty whitelist through the companion.
        suspend fun stopTunnel(manager: TunnelManager, name: String) = manager.stopActiveTunnel(name)
    }

    // Gives the backend a moment to settle between bring-up attempts.
    private suspend fun settleAfterStart() {
        withContext(Dispatchers.Main) { }
        delay(300)
    }

    /**
     * After each failure the tunnel is taken down (errors ignored), then it waits 300 ms plus 250,
     * 500 or 750 ms, up to 2400 ms in all, and finally rethrows the last error.
     */
    private suspend fun bringUpWithRetries(tunnel: WgTunnel, config: e4.c_2) {
        var lastError: Exception? = null
        repeat(3) { attempt ->
            try {
                backend.b(3, config, tunnel)
                // Non-local return from the inline repeat exits the function on the first success.
                return
            } catch (e: Exception) {
                lastError = e
                Log.w("WG", "WireGuard UP attempt ${attempt + 1}/3 failed: ${describeError(e)}")
                runCatching { backend.b(1, null, tunnel) }
                settleAfterStart()
                delay(250L * (attempt + 1))
            }
        }
        throw lastError ?: IllegalStateException("WireGuard UP failed")
    }

    /**
     * Does nothing when no tunnel is active; otherwise it drops the reference even if the backend
     * stop throws, then pauses 150 ms.
     */
    private suspend fun stopActiveTunnel(name: String) {
        val tunnel = activeTunnel
        if (tunnel != null) {
            try {
                backend.b(1, null, tunnel)
            } catch (e: Exception) {
                Log.w("WG", "Failed to stop tunnel for $name: ${describeError(e)}")
            }
            activeTunnel = null
            delay(150)
        }
    }

    private fun isPackageInstalled(packageName: String): Boolean {
        // Any failure, including a missing package, counts as not installed.
        return try { appContext.packageManager.getPackageInfo(packageName, 0); true } catch (e: Throwable) { false }
    }

    // ──────────────────────────────────────────────────────────────────────
    //  PUBLIC API
    // ──────────────────────────────────────────────────────────────────────

    suspend fun getTunnelState(): TunnelState {
        return stateMutex.withLock {
            if (whitelistEmpty) return TunnelState.DISABLED_BY_EMPTY_WHITELIST
            // backend.c is the tunnel the backend currently runs; a match with ours means UP.
            val tunnel = activeTunnel
            if (tunnel != null) {
                // A read that throws counts as no match, so the state falls through to DOWN.
                val current = try { backend.c } catch (e: Exception) { null }
                if (current === tunnel) {
                    return TunnelState.UP
                }
            }
            TunnelState.DOWN
        }
    }

    /** Brings the tunnel up with params' config, or runs the tunnel that is up with it (a reload). */
    suspend fun startTunnel(params: TunnelParams) {
        stateMutex.withLock {
            withContext(Dispatchers.IO) {
                // Reusing the existing object keeps the identity that getTunnelState compares with
                // ===.
                val tunnel = activeTunnel ?: WgTunnel("wdtt")
                bringUpWithRetries(tunnel, params.wgConfig(appContext.packageName))
                // Reached only after bring-up succeeds, so a failed start leaves both fields
                // unchanged.
                activeTunnel = tunnel
                whitelistEmpty = false
            }
        }
    }

    suspend fun stopTunnel() {
        stateMutex.withLock {
            withContext(Dispatchers.IO) {
                stopActiveTunnel(appContext.packageName)
            }
        }
    }

    suspend fun resolveIdFor(name: String): Int = stateMutex.withLock {
        withContext(Dispatchers.IO) {
            // Gives -1 when the package is not found; otherwise the app's uid.
            if (isPackageInstalled(name)) appContext.packageManager.getApplicationInfo(name, 0).uid else -1
        }
    }

    suspend fun currentTunnel(): Any? = stateMutex.withLock {
        withContext(Dispatchers.IO) {
            activeTunnel
        }
    }
}
