/*
 * Reuses KeyState's store and keys and adds typed flows of five global settings. Each flow is
 * built by mapping the store's data through a SettingFetcher of the matching kind.
 */
package app.tunnel

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.SettingFetcher
import kotlinx.coroutines.flow.Flow

/** The settings store (KeyState) under the name the update, subscription and interface code use. */
class AppSettings(store: DataStore<Preferences>) : KeyState(store) {
    constructor(context: Context) : this(PreferenceKeys.getDataStore(context))

    val dataStore: DataStore<Preferences> get() = store

    /**
     * Unset values read as "" for the key and 0L for the times; only postponedUpdateVersion can
     * emit null.
     */
    val subscriptionKey: Flow<String> = mapped { SettingFetcher(it, 0) }
    val lastCheckTime: Flow<Long> = mapped { SettingFetcher(it, 1) }
    val lastUpdateCheckAt: Flow<Long> = mapped { SettingFetcher(it, 2) }
    val postponedUpdateVersion: Flow<String?> = mapped { SettingFetcher(it, 3) }
    val postponedUpdateUntil: Flow<Long> = mapped { SettingFetcher(it, 4) }

    /** KeyState.check under this name. */
    suspend fun updateStatus(status: String, millis: Long) = check(status, millis)

    companion object {
        @JvmField val STABILITY = 0
        val LAST_UPDATE_CHECK_AT_KEY = KeyState.lastUpdateCheckAtKey
        val LATEST_VERSION_KEY = KeyState.latestVersionKey
        // This is the only key created here. The others are KeyState's own keys under these names,
        // so both names read and write the same entries.
        val UPDATE_CHECK_ERROR_KEY = stringPreferencesKey("update_check_error")
        val POSTPONED_VERSION_KEY = KeyState.postponedVersionKey
        val POSTPONED_UNTIL_KEY = KeyState.postponedUntilKey
        /** The local port of slot 0 (RetryDelayTask writes it unsuffixed). */
        val LOCAL_PORT_KEY = KeyState.localPortKey
    }
}
