/*
 * Checks a stored subscription key and records the outcome in AppSettings. invoke checks once,
 * then loops: it sleeps until lastCheckTime plus one day and checks again, while the scope stays
 * active. Each check runs MultiTaskContinuation on the IO dispatcher. It then marks the status
 * active, or marks it expired and sends STOP to TunnelService.
 */
package app.tunnel

import android.content.Context
import android.content.Intent
import com.wdtt.client.TunnelService
import app.datastore.MultiTaskContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class SubscriptionChecker(
    private val settings: AppSettings,
    private val context: Context
) {
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private val intervalMillis = 24 * 60 * 60 * 1000L

    suspend fun checkSubscription(settings: AppSettings, context: Context) {
        val key = settings.subscriptionKey.first()
        // A blank key returns before any status update, so lastCheckTime is not advanced here.
        if (key.isBlank()) return

        val result = withContext(
            Dispatchers.IO,
            MultiTaskContinuation(key, context, null, 4)
        ) ?: return

        val now = System.currentTimeMillis()

        if (result.valid) {
            settings.updateStatus("active", now)
            return
        }

        // A device_limit reason leaves both the status and the tunnel as they are.
        if (result.reason != "device_limit") {
            settings.updateStatus("expired", now)

            val stopIntent = Intent(context, TunnelService::class.java)
            stopIntent.setAction("STOP")
            context.startService(stopIntent)
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        checkSubscription(settings, context)

        if (!scope.isActive) return

        while (true) {
            val currentTime = System.currentTimeMillis()
            val lastCheckTime = settings.lastCheckTime.first()
            // With lastCheckTime 10,000,000 and now 50,000,000, the delay is 10,000,000 +
            // 86,400,000 − 50,000,000 = 46,400,000 ms.
            val nextCheckTime = lastCheckTime + intervalMillis

            // Wait until the next scheduled check, but at least one minute.
            val delayMs = (nextCheckTime - currentTime).coerceAtLeast(60000L)

            delay(delayMs)

            if (!scope.isActive) break
            checkSubscription(settings, context)
            if (!scope.isActive) break
        }
    }
}
