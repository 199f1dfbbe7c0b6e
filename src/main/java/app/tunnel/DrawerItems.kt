/*
 * Draws the bottom tab bar as a row of native views inside the composition. render finds the index
 * of the open tab, keeps an Animatable for the indicator's position, and restarts its animators
 * whenever the open tab or the swipe position changes. Each pass then emits one cell per tab,
 * holding the indicator line, the label, the log tab's unseen count and the tunnel tab's running
 * dot. It also registers each cell as the tour's target for that tab's id.
 */
package app.tunnel

import app.ui.settings.SettingsUi.group
import app.ui.settings.SettingsUi.remember
import app.ui.settings.SettingsUi.dp
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.hash.DispatchLambda
import app.ui.NavigationState
import kotlin.math.roundToInt

/** The bottom bar: its tabs (the pages the tab host shows, by id) and the composable that draws them. */
object DrawerItems {
    /**
     * These ids, not list positions, tie a tab to its page and to the selected value; the order of
     * ITEMS sets only the order in which the tabs appear.
     */
    const val TUNNEL = 2
    const val LOG = 3
    const val SETTINGS = 4

    @JvmField
    val ITEMS: List<NavItem> = listOf(NavItem(TUNNEL, "Туннель"), NavItem(LOG, "Логи"), NavItem(SETTINGS, "Настройки"))

    @JvmField
    val items: List<NavItem> = ITEMS

    // One target per tab for every host, so that hosts composing in turn do not swap NavigationState's values.
    private val targets = HashMap<Int, NavigationState.Target>()

    /**
     * The bar: a tab per item, the open one (selected, a page id) marked in tabColor. The indicator sits under the
     * open tab and, while a swipe goes on, between it and the tab at scrollIndex (scrollOffset of the way); the log
     * tab shows the count of unseen lines, the tunnel tab a dot while the tunnel runs (active). A click calls onClick
     * with the tab's id.
     */
    @JvmStatic
    fun render(tabs: List<*>, selected: Int, scrollIndex: Int, scrollOffset: Float, tabColor: Int, active: Boolean,
               onClick: s4.c_2, modifier: u0.o_2, c: i0.p_2, changed: Int) = group(c, 0x7ab0) {
        // This is -1 when no tab has the selected id, so the indicator then starts off every tab.
        val open = tabs.indexOfFirst { (it as NavItem).id == selected }
        // Created with the first index only; later changes of the open tab move it through the
        // animators, not by creating a new one.
        val indicator = remember(c) { Animatable<Float, AnimationVector1D>(open.toFloat()) }
        // Keyed on all three values, so each change of the open tab or of the swipe restarts the
        // effect; the offset animator is invoked before the scroll animator.
        launch(c, arrayOf(open, scrollIndex, scrollOffset)) {
            ListItemOffsetAnimator(scrollIndex, tabs, open, scrollOffset, indicator)()
            ListItemScrollAnimator(scrollIndex, tabs, indicator, open)()
        }
        val bar = LinearLayout(c.context())
        bar.orientation = LinearLayout.HORIZONTAL
        modifier.applyTo(bar)
        c.open(bar)
        tabs.forEachIndexed { i, tab ->
            val item = tab as NavItem
            // getOrPut reuses the target on every pass, so the tour keeps the same object for each
            // id.
            val target = targets.getOrPut(item.id) { NavigationState.Target() }
            val cell = LinearLayout(c.context())
            cell.orientation = LinearLayout.VERTICAL
            cell.gravity = Gravity.CENTER
            cell.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            cell.isSelected = item.id == selected
            // The listener passes the tab's id, not its index i.
            cell.setOnClickListener { onClick.h(item.id) }
            // onGloballyPositioned: the tour finds the tabs with ids 2 and 4 here.
            target.view = cell
            DispatchLambda(3, item).h(target)
            c.open(cell)
            val line = View(c.context())
            line.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(c, 3f))
            // Only the cell at the rounded indicator position gets color: 1.4 marks tab 1, and 1.6
            // marks tab 2. Other cells keep an uncolored line of 3 dp, so every label stays at the
            // same height.
            if (indicator.value.roundToInt() == i) line.setBackgroundColor(tabColor)
            c.emit(line)
            val label = TextView(c.context())
            label.text = item.label
            if (item.id == selected) {
                label.setTextColor(tabColor)
                label.setTypeface(label.typeface, Typeface.BOLD)
            } else label.setTextColor(b1.v_2.argb(app.ui.c2_2.h(c).s))
            c.emit(label)
            // Read on each pass; the count is shown only on the log tab and only when it is above
            // zero.
            val unseen = AppState.unseenCount.value as Int
            if (item.id == LOG && unseen > 0) c.emit(TextView(c.context()).apply { text = unseen.toString(); setTextColor(tabColor) })
            if (item.id == TUNNEL && active) {
                c.emit(View(c.context()).apply {
                    layoutParams = LinearLayout.LayoutParams(dp(c, 6f), dp(c, 6f))
                    setBackgroundColor(tabColor)
                    contentDescription = "Туннель активен"
                })
            }
            c.close()
        }
        c.close()
    }
}
