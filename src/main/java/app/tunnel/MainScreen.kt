/*
 * Builds the app's root view tree inside the theme. host keeps the open page, the swipe position
 * and the tab color as remembered states, and follows the running flag and the unseen count. It
 * lays out the tab host in a column, with the tour, captcha and update screens stacked over it in
 * one frame. launch and flowState are small helpers for effects and states that the other
 * composables share.
 */
package app.tunnel

import app.ui.settings.SettingsUi.group
import app.ui.settings.SettingsUi.remember
import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.settings.AppTheme
import app.ui.settings.Onboarding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The app's root composable (MainActivity's content), in the app's theme: the tab host (TabContentLambda: the
 * open page and the bottom bar) and, on the first start, the onboarding tour over it.
 */
object MainScreen : s4.e_2 {
    override fun f(a: Any?, b: Any?): Any? {
        val c = a as i0.p_2
        AppTheme.Provide(c, s4.e_2 { _, _ -> host(c); Unit })
        return Unit
    }

    private fun host(c: i0.p_2) = group(c, 0x7ab1) {
        val selected = remember(c) { i0.d1_2(DrawerItems.TUNNEL) }
        val scrollIndex = remember(c) { i0.d1_2(-1) }
        val scrollOffset = remember(c) { i0.c1_2(0f) }
        val running = flowState(c, AppState.running)
        // The returned state is unused: the call only keeps a collector running while host is
        // composed, and DrawerItems reads AppState.unseenCount itself.
        flowState(c, AppState.unseenCount)
        val tabColor = remember(c) { i0.g1_2(0) }
        // Read again on every pass, so a change of theme reaches the bar's color.
        tabColor.value = b1.v_2.argb(app.ui.c2_2.h(c).a)
        val step = Onboarding.step(c)
        // The pages and the swipe wait while the tour shows.
        val enabled = remember(c) { i0.g1_2(true) }
        enabled.value = step.g() < 0
        // Opening page 3, the log, clears its unseen count.
        i0.d_2.LaunchedEffect(selected.g(), CounterLambda(selected, null, 0), c)
        val frame = FrameLayout(c.context())
        androidx.compose.foundation.layout.c_2.c.applyTo(frame)
        c.open(frame)
        val column = LinearLayout(c.context())
        column.orientation = LinearLayout.VERTICAL
        c.open(column)
        // The composition's context has to be an Activity here, or the cast fails.
        val view = (c.context() as Activity).window.decorView
        TabContentLambda(DrawerItems.ITEMS, selected, enabled, scrollIndex, scrollOffset, 0f, view, tabColor, running)
            .e(r.k0_2(0f, 0f, 0f, 0f), c, 0)
        c.close()
        // A FrameLayout draws later children on top, so the update screen lies uppermost, then the
        // captcha, then the tour, all over the column.
        Onboarding.Tour(c, step)
        CaptchaScreen.show(c)
        UpdateScreen.show(c)
        c.close()
    }
}

// Small composition helpers of the app's own composables.

@Suppress("UNCHECKED_CAST")
internal fun launch(c: i0.p_2, keys: Array<Any>, block: suspend CoroutineScope.() -> Unit) =
    i0.d_2.LaunchedEffect(keys, block as Function2<Any?, Any?, Any?>, c)

/** A state that follows a StateFlow (collectAsState). */
internal fun flowState(c: i0.p_2, flow: kotlinx.coroutines.flow.StateFlow<*>): i0.g1_2 {
    // Seeded with the flow's current value, so the first pass does not wait for the collector.
    val state = remember(c) { i0.g1_2(flow.value) }
    // Keyed on the flow: a different flow restarts collection, and the same flow keeps it running
    // across recompositions.
    launch(c, arrayOf(flow)) { (flow as Flow<Any?>).collect { state.value = it } }
    return state
}
