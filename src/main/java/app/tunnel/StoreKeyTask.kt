/*
 * Writes key under KeyState.subscriptionKeyKey in the preferences being edited, replacing any
 * earlier value. The key is not passed through KeyState.slotKey, as the per-profile flags are.
 */
package app.tunnel

import androidx.datastore.preferences.core.MutablePreferences

/** Edit that stores the subscription key (KeyCheckCoroutine, after the key checked valid). */
class StoreKeyTask(private val key: String, @Suppress("UNUSED_PARAMETER") state: KeyState) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[KeyState.subscriptionKeyKey] = key
    }
}
