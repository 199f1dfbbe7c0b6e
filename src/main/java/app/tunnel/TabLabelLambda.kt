/*
 * Builds one tab page inside the composer: l reads the page id from its second argument, opens a
 * Page view, lays out that id's content and closes the page again. Every composer.open is matched
 * by a close, so the tunnel branch closes its scroll view and column before the page's own close.
 */
package app.tunnel

import app.ui.settings.SettingsUi.remember
import android.content.Context
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.ScrollView
import app.ui.settings.ActionLambda
import app.ui.settings.LogPage
import app.ui.settings.PalettePreviewLambda
import app.ui.settings.ConnectionSettingsLambda
import app.ui.settings.SettingsHostLambda

/**
 * The page of a tab (the tab host's AnimatedContent content, by page id): the tunnel tab (the mascot, the
 * connection card and actions, the connection settings), the log, the settings tab. The page takes no touches
 * while enabledState is false (the onboarding tour shows).
 */
class TabLabelLambda(private val enabledState: i0.z0_2) : s4.g_2 {
    override fun l(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        val composer = c as i0.p_2
        val id = b as Int
        // waiting is fixed when the page is built; a null enabledState value blocks touches just
        // as false does.
        val page = Page(composer.context(), enabledState.value != true)
        page.tag = id
        androidx.compose.foundation.layout.c_2.c.applyTo(page)
        composer.open(page)
        val settings = remember(composer) { AppSettings(composer.context()) }
        val scope = i0.d_2.rememberCoroutineScope(composer)
        // An id that matches none of the three leaves the page empty.
        when (id) {
            DrawerItems.TUNNEL -> {
                val scroll = ScrollView(composer.context())
                composer.open(scroll)
                val column = LinearLayout(composer.context())
                column.orientation = LinearLayout.VERTICAL
                composer.open(column)
                // The preview is told whether AppState.running holds true at build time; null
                // counts as not running.
                PalettePreviewLambda(AppState.running.value == true, u0.l_2.a, 0).f(composer, 0)
                ActionLambda(settings, scope, 0, 0).f(composer, 0)
                ActionLambda(settings, scope, 0, 1).f(composer, 0)
                ConnectionSettingsLambda(composer.context(), scope, settings, 0, 0).f(composer, 0)
                composer.close()
                composer.close()
            }
            DrawerItems.LOG -> LogPage(composer, 0)
            DrawerItems.SETTINGS -> SettingsHostLambda(composer.context(), scope, settings, 0).f(composer, 0)
        }
        composer.close()
        return Unit
    }

    private class Page(context: Context, private val waiting: Boolean) : LinearLayout(context) {
        init {
            orientation = VERTICAL
        }

        /**
         * Returning true takes every touch away from the children while waiting.
         */
        override fun onInterceptTouchEvent(ev: MotionEvent) = waiting || super.onInterceptTouchEvent(ev)
    }
}
