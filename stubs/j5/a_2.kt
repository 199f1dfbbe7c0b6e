// Stand-in for R8-merged statics (obfuscated name): DataStore's edit, kotlin.io reader helpers, CoroutineContext
// element defaults, and Compose's Int.sp, Modifier.clip and LazyColumn.
package j5

import android.widget.LinearLayout
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.Reader

object a_2 {
    /** DataStore<Preferences>.edit(transform) */
    @JvmStatic
    suspend fun y(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)

    /** Int.sp: a TextUnit packed with type 1 (sp) in the high word. */
    @JvmStatic
    fun D(value: Int): Long = (1L shl 32) or (java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xFFFFFFFFL)

    /** Modifier.clip(shape): clipping is a drawing detail the view renderer leaves out. */
    @JvmStatic
    fun o(modifier: u0.o_2, shape: Any?): u0.o_2 = modifier

    /** LazyColumn: a vertical LinearLayout holding every item at once (no lazy measuring, no scrolling). */
    @JvmStatic
    fun d(
        changed: Int, defaults: Int, composer: i0.p_2, reverse: Any?, arrangement: Any?, padding: r.k0_2?,
        state: s.r_2?, content: s4.c_2, fling: Any?, modifier: u0.o_2, userScroll: Boolean,
    ) {
        // reverse, arrangement, padding, state, fling and userScroll are all ignored; Compose's
        // LazyColumn applies each of them.
        val list = LinearLayout(composer.context())
        list.orientation = LinearLayout.VERTICAL
        modifier.applyTo(list)
        composer.open(list)
        content.h(s.LazyScope(composer))
        composer.close()
    }

    /** Reader.readText() */
    @JvmStatic
    fun N(reader: Reader): String = reader.readText()

    /** Reader.forEachLine(action) */
    @JvmStatic
    fun A(reader: Reader, action: (String) -> Any?) = reader.forEachLine { action(it) }

    /** CoroutineContext.Element.minusKey default */
    @JvmStatic
    fun F(element: k4.e_2, key: k4.f_2): k4.g_2 = k4.g_2.of(element.minusKey(key))

    /** CoroutineContext.Element.get default */
    @JvmStatic
    fun B(element: k4.e_2, key: k4.f_2): k4.e_2? = element.get(key)

    /** CoroutineContext.Element.plus default */
    @JvmStatic
    fun L(element: k4.e_2, context: k4.g_2): k4.g_2 = k4.g_2.of(element.plus(context))
}
