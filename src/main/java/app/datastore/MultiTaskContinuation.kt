/*
 * Runs one licence check as a suspend block. invoke picks the key, and ask posts it with this
 * device's hwid and name and parses the JSON answer. When a message state was given, invoke then
 * turns the outcome into message text. The returned result and the message come from the same
 * single ask call, so a caller reading either one sees the same outcome.
 */
package app.datastore

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.tunnel.AppSettings
import app.tunnel.DeviceUtils
import app.tunnel.KeyCheckResult
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/**
 * The licence check (a block for withContext on IO): asks the licence server about a key for this device.
 * (key, context) checks a typed key (KeyCheckCoroutine.checkKey), (key, context, null, 4) the stored one once
 * a day (SubscriptionChecker); (context, message) checks the stored key when the key screen opens and puts
 * the outcome into message. The answer, or null when the server could not be reached (or there is no key).
 */
class MultiTaskContinuation private constructor(
    private val key: String?,
    private val context: Context,
    private val message: MutableState<String>?,
) : suspend (CoroutineScope) -> KeyCheckResult? {
    constructor(key: String, context: Context) : this(key, context, null)
    constructor(context: Context, message: MutableState<String>) : this(null, context, message)
    @Suppress("UNUSED_PARAMETER")
    constructor(key: String, context: Context, completion: Continuation<*>?, kind: Int) : this(key, context, null)

    override suspend fun invoke(scope: CoroutineScope): KeyCheckResult? {
        // Without a key of its own, the block reads the stored subscription key once (first)
        // rather than following its changes.
        val key = key ?: AppSettings(context).subscriptionKey.first()
        // A blank key ends the check before any request is made, and message keeps whatever it
        // held.
        if (key.isBlank()) return null
        // Surrounding spaces are trimmed only for the request; the blank test above already
        // ignores them.
        val result = ask(key.trim())
        // Only the (context, message) form has a message. A valid key clears it to the empty
        // string, and a device-limit refusal adds the limit in brackets when the answer had one,
        // e.g. " (3)".
        message?.value = when {
            result == null -> "Не удалось проверить ключ. Проверьте соединение и попробуйте снова."
            result.valid -> ""
            result.reason == "device_limit" -> "Достигнут лимит устройств для этой подписки" +
                (result.deviceLimit?.let { " ($it)" } ?: "") + ". Отключите одно из устройств или расширьте подписку."
            else -> "Ключ не найден или подписка не активна."
        }
        return result
    }

    /** POSTs {key, hwid, device}; the answer is JSON {valid, reason, device_limit}, whatever the HTTP status. */
    private fun ask(key: String): KeyCheckResult? = try {
        val request = JSONObject().put("key", key).put("hwid", DeviceUtils.getHwid(context))
            .put("device", DeviceUtils.getDeviceName())
        val conn = URL(serverUrl()).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.connectTimeout = 10000
            conn.readTimeout = 10000
            conn.setRequestProperty("Content-Type", "application/json")
            conn.outputStream.use { it.write(request.toString().toByteArray()) }
            // Codes of 400 and above are read from the error stream, so a refusal that carries the
            // JSON body still yields a result instead of null.
            val stream = if (conn.responseCode < 400) conn.inputStream else conn.errorStream
            val answer = JSONObject(stream.bufferedReader().use { it.readText() })
            // Absent fields fall back: no valid means false, an empty or absent reason means null,
            // and deviceLimit stays null unless device_limit is present, so {"valid":false} gives
            // (false, null, null).
            KeyCheckResult(answer.optBoolean("valid", false), answer.optString("reason").ifEmpty { null },
                if (answer.has("device_limit")) answer.optInt("device_limit") else null)
        } finally {
            // The connection is released whether parsing succeeded or threw.
            conn.disconnect()
        }
    } catch (e: Exception) {
        // Any failure, whether network, stream or malformed JSON, is logged and becomes null,
        // which invoke reports as a check that could not be made.
        Log.w("WDTT", "[WARN] Licence check failed: $e")
        null
    }

    companion object {
        /** The licence server's address: a setting (system property licence.url); no real server is known here. */
        @JvmStatic
        fun serverUrl(): String = System.getProperty("licence.url") ?: "https://licence.example.invalid/check"
    }
}
