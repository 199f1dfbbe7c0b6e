/*
 * Checks for app updates once at startup and then repeatedly in a loop until the scope stops being
 * active. The hours value in intervalHoursState picks the pause between checks: -1 turns checking
 * off. Each check fetches release info on the IO dispatcher and saves the check time, latest tag
 * and error text to DataStore. When the remote tag is newer and not postponed, the check records
 * it as postponed and puts the release into releaseInfoState.
 */
package app.tunnel

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.ui.UpdateChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Периодическая проверка обновлений на старте + каждые 12ч/из настроек.
class PeriodicUpdateCheck(
    private val settings: AppSettings,
    private val intervalHoursState: MutableState<Int>,
    private val trigger: String,
    private val releaseInfoState: MutableState<AppReleaseInfo?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val intervalHours = intervalHoursState.value
        if (intervalHours == -1) return
        // A positive value is taken as hours, so 6 gives 21,600,000 ms; 0 or any other negative
        // value falls back to 12 hours (43,200,000 ms).
        val intervalMs = if (intervalHours > 0) intervalHours * 60L * 60L * 1000L else 12L * 60L * 60L * 1000L
        checkForUpdate(trigger, settings, releaseInfoState, reason = "startup")
        // If the scope was cancelled during the startup check, the method returns without entering
        // the periodic loop.
        if (!scope.isActive) return
        var lastCheckMillis = System.currentTimeMillis()
        var startMillis = settings.lastUpdateCheckAt.first()
        while (true) {
            // Пауза до следующей проверки, но не короче интервала
            val nextCheckDelay = (((startMillis + intervalMs) - lastCheckMillis).takeIf { it >= intervalMs } ?: intervalMs)
            delay(nextCheckDelay)
            if (scope.isActive) {
                checkForUpdate(trigger, settings, releaseInfoState, reason = "periodic")
            }
            if (!scope.isActive) break
            lastCheckMillis = System.currentTimeMillis()
            // Reloaded after each check because checkForUpdate has just written a new check time.
            startMillis = settings.lastUpdateCheckAt.first()
        }
    }

    private suspend fun checkForUpdate(
        localVersion: String,
        settings: AppSettings,
        releaseInfoState: MutableState<AppReleaseInfo?>,
        reason: String,
    ) {
        val checkStartedAt = System.currentTimeMillis()
        val release = withContext(Dispatchers.IO) {
            (UpdateChecker(2, null, 4) as suspend CoroutineScope.() -> AppReleaseInfo?)(this)
        }
        val latestVersion = release?.versionTag.orEmpty()
        // When a release is found, an empty string is stored, which replaces any earlier error
        // text.
        val error = if (release == null) "Не удалось проверить" else ""
        settings.dataStore.edit { prefs ->
            prefs[AppSettings.LAST_UPDATE_CHECK_AT_KEY] = checkStartedAt
            prefs[AppSettings.LATEST_VERSION_KEY] = latestVersion
            prefs[AppSettings.UPDATE_CHECK_ERROR_KEY] = error
        }
        if (release == null) {
            Log.w("WDTT", "[WARN] Update check: no release info, local=$localVersion reason=$reason")
            return
        }
        val latest = release.versionTag
        val newer = ReleaseApi.isNewer(localVersion, latest)
        val postponedVersion = settings.postponedUpdateVersion.first()
        val postponedUntil = settings.postponedUpdateUntil.first()
        // The release counts as postponed only when the stored tag equals the remote tag and this
        // check started before the stored deadline.
        val postponed = postponedVersion == latest && checkStartedAt < postponedUntil
        Log.i(
            "WDTT",
            "Update check: local=$localVersion remote=$latest newer=$newer postponed=$postponed reason=$reason",
        )
        if (!newer || postponed) return
        // The tag and check start time are saved before the release is published to the UI state.
        settings.dataStore.edit { prefs ->
            prefs[AppSettings.POSTPONED_VERSION_KEY] = latest
            prefs[AppSettings.POSTPONED_UNTIL_KEY] = checkStartedAt
        }
        releaseInfoState.value = release
    }
}
