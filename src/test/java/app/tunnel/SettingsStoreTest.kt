/*
 * Checks that settings written through the app's own edit lambdas and launch blocks survive into a
 * fresh AppSettings, and tests the rules for per-slot key names and for the engine and wv values.
 * The first test writes through one DataStore tied to scope1, cancels that scope, and reads
 * everything back through a store opened from the application, filling screen states with
 * SettingsLoader and reading the flows. KeyStateTask with a slot number decides which slot's
 * suffixed keys the per-slot writes and flows use.
 */
package app.tunnel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.state.KeyStateTask
import app.ui.settings.SettingsLoader
import j5.withScope
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.ui.settings.SettingsSaver as EditorSaver

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val app = RuntimeEnvironment.getApplication()

    // The Java edit lambdas, each in its own edit, as the app's launch blocks hand them to the store.
    private suspend fun DataStore<Preferences>.run(vararg blocks: Any) {
        // Each block gets the caller's continuation, so it completes, or suspends and resumes,
        // before the next one starts; the blocks take effect in order.
        for (b in blocks) suspendCoroutineUninterceptedOrReturn<Any?> { withScope(this, b, it) }
    }

    // A launch block (FlagSyncer, ContentLoader, KeyStateTask) launched as the screens launch it.
    private suspend fun CoroutineScope.launch(block: Any) =
        d5.d0.p(d5.b0_2.of(this), null, 0, @Suppress("UNCHECKED_CAST") (block as Function2<Any?, Any?, Any?>), 3).job.join()

    /**
     * Eighteen plain states handed to SettingsLoader; the assertion lists them in index order, not
     * in the loader's parameter order.
     */
    private fun states() = List(18) { mutableStateOf<Any?>(null) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableState<Any?>.t() = this as MutableState<T>

    @Test
    fun savedSettingsComeBackPerSlotInANewStore() = runBlocking {
        // IO plus its own Job, apart from runBlocking's, so cancelling it below ends only this
        // store.
        val scope1 = CoroutineScope(Dispatchers.IO + Job())
        // PreferenceKeys.getDataStore's file, written before the app's store opens it.
        val store = PreferenceDataStoreFactory.create(scope = scope1) { File(app.filesDir, "datastore/settings.preferences_pb") }
        // AppSettings on this store, so the launch blocks below write through it and not through
        // the app's store.
        val ks = AppSettings(store)
        // Slot 0 (no profile chosen) and the global keys.
        store.edit { RetryDelayTask(0, 40)(it) }
        // Each ValueSaver stores a text and a time, read back in pairs: "1.2" with 11, "1.3" with
        // 12, "active" with 13; the three ReleaseFetcher values come back as server, palette and
        // theme.
        store.run(ValueSaver("1.2", 11L, null, 0), ValueSaver("1.3", 12L, null, 1), ValueSaver("active", 13L, null, 2),
            ReleaseFetcher("srv", null, 4), ReleaseFetcher("pal", null, 9), ReleaseFetcher("dark", null, 10))
        // Selects slot 1, so the two ContentLoader writes go there: "x y" as its parts and "T1" as
        // its title.
        launch(KeyStateTask(ks, 1, null, 1))
        launch(ContentLoader(ks, "x y", null, 0))
        launch(ContentLoader(ks, "T1", null, 1))
        // From here on the per-slot writes land in slot 2, which is why the loader later shows
        // "T2".
        launch(KeyStateTask(ks, 2, null, 1))
        // Run directly rather than launched; its " a " comes back trimmed as "a".
        EditorSaver(ks, mutableStateOf(" a "), mutableStateOf("b"), mutableStateOf(""), mutableStateOf("c"),
            mutableStateOf("legacy"), mutableStateOf("fb"))()
        // 12 copies "manual" to the reader mode (engine "wv"); 3 then overwrites it.
        store.run(ReleaseFetcher("T2", null, 1), ReleaseFetcher("wv", null, 2), ReleaseFetcher("manual", null, 12),
            ReleaseFetcher("auto", null, 3), ReleaseFetcher("off", null, 5), ReleaseFetcher("beta", null, 6),
            ReleaseFetcher("night", null, 7), ReleaseFetcher("canary", null, 8), SettingsSaver(100, 5, 3, null),
            SetFlagSuspend(true, null, 1))
        launch(FlagSyncer(ks, true, null, 2))
        // A DataStore allows one active instance per file in a process, so the first store must be
        // shut before AppSettings(app) opens the same file.
        scope1.coroutineContext[Job]!!.cancelAndJoin()

        // A fresh AppSettings on the application, so every value below comes from the file, not
        // from the first store's memory.
        val ks2 = AppSettings(app)
        val s = states()
        val threads = mutableFloatStateOf(0f)
        // s[12] is preset to "src" and passed to the loader before s[11]; after loading both hold
        // "src".
        s[12].value = "src"
        SettingsLoader(ks2, s[0].t(), s[1].t(), s[2].t(), s[3].t(), s[4].t(), threads, s[5].t(), s[6].t(), s[7].t(),
            s[8].t(), s[9].t(), s[10].t(), s[12].t(), s[11].t(), s[13].t(), s[14].t(), s[15].t(), s[16].t(), s[17].t())()
        // Three parts: the thread count snaps to 81; "wv": the reader flag follows the choice, not the stored "auto".
        assertEquals(listOf("T2", "a", "b", "c", "", "5", true, "3", "0", "fb", false, "src", "src", false, true, true, true, true),
            s.map { it.value })
        assertEquals(81f, threads.floatValue)
        assertEquals(listOf("auto", "manual", "off", "beta", "night", "canary", true, true),
            listOf(ks2.readerModeFlow.first(), ks2.choiceModeFlow.first(), ks2.setting(KeyState.offlineTagKey, "").first(),
                ks2.setting(KeyState.sourceKey, "").first(), ks2.setting(KeyState.nightlyTagKey, "").first(),
                ks2.setting(KeyState.canaryTagKey, "").first(), ks2.setting(KeyState.dynamicColorKey, false).first(),
                ks2.store.data.first()[KeyState.fallbackFlagKey]))
        val p = ks2.store.data.first()
        assertEquals(listOf("srv", "pal", "dark", "1.3", "active"), listOf(p[KeyState.selectedServerKey], p[KeyState.paletteKey],
            p[KeyState.themeKey], p[KeyState.latestVersionKey], p[KeyState.vkTagKey]))
        assertEquals(listOf("1.2", 11L, 12L, 13L), listOf(ks2.postponedUpdateVersion.first(), ks2.postponedUpdateUntil.first(),
            ks2.lastUpdateCheckAt.first(), ks2.lastCheckTime.first()))

        // Back to slot 1: "T1" and "x y" survive, untouched by the slot 2 edits.
        launch(KeyStateTask(ks2, 1, null, 1))
        assertEquals(listOf("T1", "x y", "vkcalls", 0, 54), listOf(ks2.titleFlow.first(), ks2.partsFlow.first(),
            ks2.layoutFlow.first(), ks2.localPortFlow.first(), ks2.threadsFlow.first()))
        launch(KeyStateTask(ks2, 0, null, 1))
        // Slot 0 never got a title but keeps the 40 written first.
        assertEquals(listOf(null, 40), listOf(ks2.titleFlow.first(), ks2.localPortFlow.first()))
    }

    @Test
    fun slotSuffixRule() {
        // Slot 0 returns the very same key object, not a copy with an empty suffix.
        assertSame(KeyState.titleKey, PreferenceKeys.suffixKey(KeyState.keys, KeyState.titleKey, 0))
        // Other slots append "_" and the slot number to the stored name, so threadsKey, stored as
        // "width", becomes "width_2".
        assertEquals(listOf("title_2", "width_2", "enabled_2"),
            listOf(KeyState.titleKey, KeyState.threadsKey, KeyState.enabledKey).map { PreferenceKeys.suffixKey(KeyState.keys, it, 2).name })
        val e = assertThrows(IllegalArgumentException::class.java) {
            // A key outside KeyState.keys is refused, and the message names that key.
            PreferenceKeys.suffixKey(KeyState.keys, stringPreferencesKey("other"), 2)
        }
        assertEquals("Unsupported key type: other", e.message)
    }

    @Test
    fun engineAndWvRules() = runBlocking {
        // Each ReleaseFetcher below runs in its own edit through run.
        val ks = KeyState(app)
        ks.store.run(ReleaseFetcher("legacy", null, 11))
        assertEquals("legacy", ks.layoutFlow.first())
        // The match is case-sensitive: "Legacy" reads back as "vkcalls".
        ks.store.run(ReleaseFetcher("Legacy", null, 11))
        assertEquals("vkcalls", ks.layoutFlow.first())
        // 12 copies the choice to the reader mode only while the engine is "wv".
        ks.store.run(ReleaseFetcher("m1", null, 12))
        // While the engine is not "wv", the reader mode keeps "auto".
        assertEquals(listOf("m1", "auto"), listOf(ks.choiceModeFlow.first(), ks.readerModeFlow.first()))
        // The engine edit comes first, in an edit of its own, so the choice that follows is copied
        // across.
        ks.store.run(ReleaseFetcher("wv", null, 2), ReleaseFetcher("m2", null, 12))
        assertEquals(listOf("m2", "m2"), listOf(ks.choiceModeFlow.first(), ks.readerModeFlow.first()))
    }
}
