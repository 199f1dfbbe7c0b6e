/*
 * Feeds the app list to a LazyScope: it reads an OptionListComposable from the state and asks for
 * one item per option, passing the whole object along.
 */
package app.ui.settings

/** The app list's LazyColumn content (kind 0): one row per app of the OptionListComposable in [state]. */
class ProgressListItems(private val state: i0.i2_2, @Suppress("UNUSED_PARAMETER") kind: Int) : s4.c_2 {
    override fun h(a: Any?): Any? {
        // A null state value adds no rows.
        val rows = state.value as OptionListComposable? ?: return kotlin.Unit
        (a as s.LazyScope).items(rows.options.size, rows)
        return kotlin.Unit
    }
}
