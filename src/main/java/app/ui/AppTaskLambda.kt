/*
 * Runs one coroutine job chosen by kind, casting owner to the type that job needs; a mismatched
 * owner throws ClassCastException. Jobs collect interaction or app-state flows into collectors,
 * wait about one frame, refresh a magnifier, await a deferred result, submit a captcha answer,
 * reload the WireGuard tunnel, or clear a flag after a delay. Collecting kinds reach their return
 * only if the flow completes, and the kind 4 loop has no exit of its own.
 */
package app.ui

import android.content.Context
import android.util.Log
import android.widget.Magnifier
import androidx.compose.material3.ThumbNode
import app.collect.CounterCollector
import app.datastore.FrameCallback
import app.datastore.FrameClocks
import androidx.compose.runtime.MutableState
import app.drag.ScopedItem
import app.flow.RunningStateCollector
import app.foundation.FrameActions
import app.foundation.GestureNode
import app.foundation.InteractionNode
import app.foundation.MagnifierController
import app.nodes.NodeActions
import app.pointer.PointerInputNode
import app.tasks.ScopedTask
import app.track.InteractionCountCollector
import app.tunnel.AppState
import app.tunnel.CaptchaChallenge
import app.tunnel.CaptchaRequest
import app.tunnel.ReloadTunnelTask
import app.tunnel.TunnelManager
import com.wdtt.client.QuickToggleTileService
import com.wdtt.client.TunnelService
import com.wdtt.client.WdttApplication
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class AppTaskLambda(
    private val owner: Any,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (this.kind) {
            0 -> {
                // A new IntRef is created on each run, so any count the collector keeps starts at
                // zero.
                val pressCount = Ref.IntRef()
                val action = owner as ThumbNode
                action.source.flow.collect(CounterCollector(pressCount, 3, action))
            }
            1 -> {
                delay(16L)
                // Delivers the current time as the frame time after roughly one frame
                return (owner as (Long) -> Any?)(System.nanoTime())
            }
            2 -> {
                // Three new counters go to a single collector, each starting at zero on every run.
                val first = Ref.IntRef()
                val second = Ref.IntRef()
                val third = Ref.IntRef()
                val node = owner as InteractionNode
                node.source.flow.collect(InteractionCountCollector(first, second, third, node, 1))
            }
            3 -> {
                NodeActions.perform(owner as GestureNode, null)
            }
            4 -> {
                val node = owner as MagnifierController
                // Waits for a draw signal, then refreshes the magnifier on the next frame
                while (true) {
                    node.drawSignal?.receive()
                    if (node.magnifier != null) {
                        FrameClocks.frameClock(coroutineContext)
                            .withFrameNanos(FrameCallback(FrameActions.noop, 0))
                        // magnifier is read again after the frame wait, since it may have changed
                        // while suspended. Its e field must hold an android.widget.Magnifier.
                        node.magnifier?.let { (it.e as Magnifier).update() }
                    }
                }
            }
            5 -> {
                val node = owner as PointerInputNode
                node.handler(node)
            }
            6 -> {
                // coroutineScope returns only after the scoped task and every coroutine it
                // launches have finished.
                coroutineScope(ScopedTask(owner as ScopedItem, null, 7))
            }
            7 -> {
                // A failed Result rethrows its exception here; a cancelled Deferred throws from
                // await.
                return (owner as Deferred<Result<Any?>>).await().getOrThrow()
            }
            8 -> {
                try {
                    // Collection errors are logged and swallowed, so the caller is not failed.
                    AppState.running.collect(RunningStateCollector(4, owner as QuickToggleTileService))
                } catch (e: Exception) {
                    Log.e("QuickToggleTile", "Error collecting running state", e)
                }
            }
            9 -> {
                // The double cast succeeds only if owner is a CaptchaChallenge.
                val request = (owner as CaptchaRequest) as CaptchaChallenge
                AppState.submitCaptcha(request.mode, request.redirectUri, request.sessionToken)
            }
            10 -> {
                AppState.running.collect(RunningStateCollector(5, owner as Context))
            }
            11 -> {
                val lastValue = Ref.IntRef()
                val counter = AppState.counter
                // Seeds the ref with the counter's current value, so the collector starts from
                // that value instead of zero.
                lastValue.element = counter.value
                counter.collect(CounterCollector(lastValue, 8, owner as TunnelService))
            }
            12 -> {
                try {
                    AppState.running.collect(RunningStateCollector(6, owner as WdttApplication))
                } catch (e: Exception) {
                    Log.e("WdttApp", "Не удалось обновить виджеты: " + e.message)
                }
            }
            13 -> {
                val manager = owner as TunnelManager
                try {
                    // Only the first emission is used, and a null value ends the job without
                    // reloading.
                    val state = AppState.pendingExceptions.first()
                    if (state == null) {
                        return Unit
                    }
                    // The reload runs on the IO dispatcher, and this coroutine resumes once it
                    // finishes.
                    withContext(Dispatchers.IO, ReloadTunnelTask(manager, state, null))
                    Log.d("WG", "WireGuard tunnel reloaded for new exceptions")
                } catch (ex: Exception) {
                    val message = ex.message
                    // Only this exact message is handled as the empty-whitelist case. Any other
                    // failure, including one with no message, is logged and ends the job.
                    if (message == null || !message.contains("В режиме БС выберите хотя бы одно приложение", ignoreCase = false)) {
                        Log.e("WG", "Failed to reload WireGuard: " + TunnelManager.describeError(ex))
                        return Unit
                    }
                    // Stops the tunnel with the reason text, then records that the whitelist is
                    // empty.
                    TunnelManager.stopTunnel(manager, "empty whitelist")
                    TunnelManager.whitelistEmpty = true
                    Log.d("WG", "WireGuard tunnel disabled for empty whitelist")
                }
            }
            else -> {
                // Default kind: if the flag is already false it returns at once; otherwise it sets
                // the flag back to false after 2.8 seconds.
                val state2 = owner as MutableState<Boolean>
                if (!state2.value) {
                    return Unit
                }
                delay(2800L)
                state2.value = false
            }
        }
        return Unit
    }
}
