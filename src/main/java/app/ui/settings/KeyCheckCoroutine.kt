/*
 * Checks a subscription key and loads saved key state for the settings screen. checkKey verifies
 * the trimmed key on IO, then either shows a message for a failed or refused check or stores the
 * key and marks the repository active with the current time. initialize loads the repository, then
 * runs a second IO step only when no tunnel is current.
 */
package app.ui.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.datastore.MultiTaskContinuation
import app.tunnel.KeyCheckResult
import app.tunnel.KeyState
import app.tunnel.RepositoryTask
import app.tunnel.StoreKeyTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KeyCheckCoroutine(
    val context: Context,
    val repository: KeyState,
    val keyState: MutableState<Any?>,
    val busyState: MutableState<Boolean>,
    val messageState: MutableState<String>
) {
    suspend fun checkKey() {
        val trimmedKey = (keyState.value as String).trim()
        val result: KeyCheckResult? = withContext(Dispatchers.IO, MultiTaskContinuation(trimmedKey, context))
        // The busy flag is cleared before any outcome is handled, so every return path leaves it
        // reset.
        busyState.value = false
        if (result == null) {
            messageState.value = "Не удалось проверить ключ. Проверьте соединение и попробуйте снова."
            return
        }
        if (!result.valid) {
            // Only "device_limit" gets its own text; any other invalid reason shows the generic
            // message.
            if (result.reason == "device_limit") {
                val deviceKey = result.deviceLimit
                messageState.value = if (deviceKey != null) {
                    "Достигнут лимит устройств для этой подписки ($deviceKey). Отключите одно из устройств или расширьте подписку."
                } else {
                    "Достигнут лимит устройств для этой подписки. Отключите одно из устройств или расширьте подписку."
                }
            } else {
                messageState.value = "Ключ не найден или подписка не активна."
            }
            return
        }
        // The key is read again from state here, so the stored value is whatever it holds now.
        val key = (keyState.value as String).trim()
        j5.a_2.y(repository.store, StoreKeyTask(key, repository))
        repository.check("active", System.currentTimeMillis())
    }

    suspend fun initialize() {
        withContext(Dispatchers.IO, RepositoryTask(repository))
        keyState.value = true
        // With a tunnel already current, the busy flag is never raised.
        if (TunnelHolder.current != null) {
            return
        }
        busyState.value = true
        withContext(Dispatchers.IO, MultiTaskContinuation(context, messageState))
        busyState.value = false
    }
}
