/*
 * Reads and writes the app's preferences for each profile slot. Every per-profile key is resolved
 * by slotKey against the same Preferences snapshot that holds profileId, so changing the slot
 * changes every value at once. Reads are flows: MappedFlow with SettingKeys modes, mapped with the
 * app's collectors, and setting with a plain default. Writes go through store.edit, either
 * directly or through withScope tasks; saveParts and saveTitle take an explicit continuation for
 * callers outside suspend code. threads and snapThreads keep the thread count on a grid set by the
 * number of hashes.
 */
package app.tunnel

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import j5.withScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The settings store: the one Preferences DataStore of the process (PreferenceKeys.getDataStore).
 * Per-profile keys are stored per slot as `name_<slot>`, slot 0 unsuffixed (PreferenceKeys.suffixKey),
 * for the slot in [profileId]. AppSettings and SettingKeys are this store under other names.
 */
open class KeyState(val store: DataStore<Preferences>) {
    constructor(context: Context) : this(PreferenceKeys.getDataStore(context))

    /** The store under the name the edit coroutines use (ContentLoader, FlagSyncer). */
    val dispatcher: DataStore<Preferences> get() = store

    private val mapper = SettingKeys(store)
    private val data: g5.e_2 = g5.e_2.of(store.data)

    // The hash editor's values (SettingsLoader), each of the current slot.
    @Suppress("UNCHECKED_CAST") val titleFlow = MappedFlow(data, mapper, 0) as Flow<String?>
    /**
     * Each mode is passed to SettingKeys.map for every Preferences snapshot (through
     * MappedCollector). The casts are unchecked, so a flow's element type is only whatever that
     * mode yields.
     */
    @Suppress("UNCHECKED_CAST") val partsFlow = MappedFlow(data, mapper, 1) as Flow<String>
    @Suppress("UNCHECKED_CAST") val fallbackModeFlow = MappedFlow(data, mapper, 2) as Flow<String?>
    @Suppress("UNCHECKED_CAST") val layoutFlow = MappedFlow(data, mapper, 3) as Flow<String>
    @Suppress("UNCHECKED_CAST") val engineFlow = MappedFlow(data, mapper, 4) as Flow<String>
    @Suppress("UNCHECKED_CAST") val readerModeFlow = MappedFlow(data, mapper, 5) as Flow<String>
    /**
     * PrefsMapper modes 0 to 3 give the slot's numbers, and mode 4 gives the enabled flag.
     */
    val threadsFlow: Flow<Int> = mapped { PrefsMapper(it, 0) }
    val sshPortFlow: Flow<Int> = mapped { PrefsMapper(it, 1) }
    val serverPortFlow: Flow<Int> = mapped { PrefsMapper(it, 2) }
    val localPortFlow: Flow<Int> = mapped { PrefsMapper(it, 3) }
    /**
     * Typed nullable, so an unset flag is not read as false.
     */
    val enabledFlow: Flow<Boolean?> = mapped { PrefsMapper(it, 4) }
    /**
     * A plain map with a default, so an unset choice mode for the current slot reads as "auto".
     */
    val choiceModeFlow: Flow<String> = setting(choiceModeKey, "auto")

    /** The data mapped by one of the app's merged collectors (PrefsMapper, SettingFetcher). */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> mapped(collector: (g5.f_2) -> g5.f_2): Flow<T> =
        flow<Any?> { store.data.collect(collector(g5.f_2.of(this))) } as Flow<T>

    /** A per-profile value of the current slot, or [default]: for the screens that show what they stored. */
    fun <T> setting(key: Preferences.Key<T>, default: T): Flow<T> = store.data.map { slotValue(it, key, default) }

    /** Stores the hash list of the current slot (ContentLoader 0, KeySaveTask); explicit continuation. */
    fun saveParts(parts: String, cont: Continuation<Any?>): Any? = putSlot(partsKey, parts, cont)

    /** Stores the title of the current slot (ContentLoader 1, 5 to 7); explicit continuation. */
    fun saveTitle(title: String, cont: Continuation<Any?>): Any? = putSlot(titleKey, title, cont)

    /**
     * The slot key is resolved inside the edit, against the preferences being edited, so the value
     * lands in whichever slot is current at write time. startCoroutineUninterceptedOrReturn either
     * returns the result at once, or returns COROUTINE_SUSPENDED and later resumes cont.
     */
    private fun <T> putSlot(key: Preferences.Key<T>, value: T, cont: Continuation<Any?>): Any? =
        suspend { store.edit { it[slotKey(it, key)] = value } }.startCoroutineUninterceptedOrReturn(cont)

    /** Stores the subscription's status and the time it was checked (ValueSaver 2). */
    suspend fun check(status: String, millis: Long) {
        // Hands the store and ValueSaver task 2 to withScope with this call's own continuation,
        // and suspends whenever withScope returns COROUTINE_SUSPENDED.
        suspendCoroutineUninterceptedOrReturn<Any?> { withScope(store, ValueSaver(status, millis, null, 2), it) }
    }

    /**
     * Stores the hash editor of the current slot: the non-blank parts trimmed and joined with ","
     * (SettingsLoader splits them again), the layout by ReleaseFetcher 11 and the fallback by 13.
     */
    suspend fun save(part1: String?, part2: String?, part3: String?, part4: String?, layout: String?, fallback: String?) {
        // Nulls, blanks and surrounding spaces are dropped: (" a ", "", null, "b") gives "a,b".
        // When every part is empty the result is an empty string, and it is still written.
        val parts = listOf(part1, part2, part3, part4).mapNotNull { it?.trim() }.filter { it.isNotEmpty() }
        // This is its own edit, separate from the layout and fallback tasks, so up to three writes
        // happen, and each one resolves the slot at its own time.
        store.edit { it[slotKey(it, partsKey)] = parts.joinToString(",") }
        // A null layout or fallback leaves its stored value unchanged; the two tasks run one after
        // the other.
        if (layout != null) suspendCoroutineUninterceptedOrReturn<Any?> { withScope(store, ReleaseFetcher(layout, null, 11), it) }
        if (fallback != null) suspendCoroutineUninterceptedOrReturn<Any?> { withScope(store, ReleaseFetcher(fallback, null, 13), it) }
    }

    /**
     * The strings are the stored names that the data is found by; an unset profileId means slot 0.
     */
    companion object {
        /** The selected profile slot (global). */
        @JvmField val profileId = intPreferencesKey("profile")

        /** The receiver of PreferenceKeys.suffixKey. */
        @JvmField val keys = PreferenceKeys()

        // Per-profile strings (SettingKeys 1 to 19).
        @JvmField val titleKey = stringPreferencesKey("title")
        @JvmField val engineKey = stringPreferencesKey("engine") // "auto", "rjs" or "wv"
        @JvmField val readerModeKey = stringPreferencesKey("reader_mode")
        @JvmField val offlineTagKey = stringPreferencesKey("offline_tag")
        /**
         * The field name and the stored name differ here; changing "beta_tag" would leave the
         * values saved under it unread.
         */
        @JvmField val sourceKey = stringPreferencesKey("beta_tag")
        @JvmField val nightlyTagKey = stringPreferencesKey("nightly_tag")
        @JvmField val canaryTagKey = stringPreferencesKey("canary_tag")
        @JvmField val layoutKey = stringPreferencesKey("layout") // "legacy" or "vkcalls"
        @JvmField val choiceModeKey = stringPreferencesKey("choice_mode")
        @JvmField val fallbackModeKey = stringPreferencesKey("mode")
        @JvmField val partsKey = stringPreferencesKey("parts") // the VK hashes, joined with ","
        @JvmField val serverIpKey = stringPreferencesKey("server_ip")
        @JvmField val sshLoginKey = stringPreferencesKey("ssh_login")
        @JvmField val sshPasswordKey = stringPreferencesKey("ssh_password")
        @JvmField val dnsPrimaryKey = stringPreferencesKey("dns_primary")
        @JvmField val dnsBackupKey = stringPreferencesKey("dns_backup")
        @JvmField val appsKey = stringSetPreferencesKey("apps") // packages of the exception list
        @JvmField val wgPrivateKeyKey = stringPreferencesKey("wg_private_key") // this device's WireGuard key
        @JvmField val wgPeerKeyKey = stringPreferencesKey("wg_peer_key") // the server's public key

        // Per-profile numbers (SettingKeys 33 to 36): threads, SSH port, server port and local port.
        @JvmField val threadsKey = intPreferencesKey("width")
        @JvmField val sshPortKey = intPreferencesKey("height")
        @JvmField val serverPortKey = intPreferencesKey("offset_x")
        @JvmField val localPortKey = intPreferencesKey("offset_y")

        // Per-profile flags (SettingKeys 38 to 43), in SetFlagSuspend's index order.
        @JvmField val whitelistKey = booleanPreferencesKey("whitelist") // true: БС, false: ЧС
        @JvmField val enabledKey = booleanPreferencesKey("enabled")
        @JvmField val loggingKey = booleanPreferencesKey("logging")
        @JvmField val manualPortsKey = booleanPreferencesKey("manual_ports")
        @JvmField val dynamicColorKey = booleanPreferencesKey("dynamic_color")
        @JvmField val systemAppsKey = booleanPreferencesKey("system_apps")

        // Global keys.
        @JvmField val selectedServerKey = stringPreferencesKey("selected") // the selected server's id
        @JvmField val paletteKey = stringPreferencesKey("palette")
        @JvmField val themeKey = stringPreferencesKey("theme")
        @JvmField val fallbackFlagKey = booleanPreferencesKey("fallback_flag")
        @JvmField val subscriptionKeyKey = stringPreferencesKey("subscription_key")
        // ValueSaver's pairs: 0 the postponed update, 1 the last update check, 2 the subscription check.
        @JvmField val postponedVersionKey = stringPreferencesKey("postponed_version")
        @JvmField val postponedUntilKey = longPreferencesKey("postponed_until")
        @JvmField val latestVersionKey = stringPreferencesKey("latest_version")
        @JvmField val lastUpdateCheckAtKey = longPreferencesKey("last_update_check_at")
        @JvmField val vkTagKey = stringPreferencesKey("subscription_status")
        @JvmField val vkTagMillisKey = longPreferencesKey("last_check_time")

        /** The key of [key] in the current slot of [prefs]. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> slotKey(prefs: Preferences, key: Preferences.Key<T>): Preferences.Key<T> =
            PreferenceKeys.suffixKey(keys, key, prefs[profileId] ?: 0) as Preferences.Key<T>

        /**
         * Falls back to default only when the slot's key is unset; a stored empty string is
         * returned as it is.
         */
        @JvmStatic
        fun <T> slotValue(prefs: Preferences, key: Preferences.Key<T>, default: T): T = prefs[slotKey(prefs, key)] ?: default

        /** The thread count of the current slot for the editor, the tunnel and the deploy: the stored one on its grid. */
        @JvmStatic
        fun threads(prefs: Preferences): Int = snapThreads(slotValue(prefs, threadsKey, 0),
            slotValue(prefs, partsKey, "").split(Regex("[,\\s]+")).count { it.isNotEmpty() })

        /** [threads] to the nearest multiple of 27 per hash (as SettingsLoader rounds), one to eight of them; 0 gives one. */
        @JvmStatic
        fun snapThreads(threads: Int, hashes: Int): Int {
            // hashes is the count threads() makes by splitting the stored parts at commas or
            // whitespace and dropping empty pieces. It is clamped to 1..4, so the step is 27, 54,
            // 81 or 108, and no hashes counts as one.
            val step = 27 * hashes.coerceIn(1, 4)
            // Rounds half up to a step, then clamps the multiple to 1..8. With 2 hashes (step 54):
            // 100 gives (100+27)/54 = 2, so 108; 0 gives 0, raised to 1, so 54; 1000 gives 19,
            // capped at 8, so 432.
            return ((threads + step / 2) / step).coerceIn(1, 8) * step
        }
    }
}
