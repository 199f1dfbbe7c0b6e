/*
 * Shows the pending captcha page and hands its result back to the tunnel process. show reads
 * AppState.captcha and composes page only for a CaptchaChallenge. page keeps one WebView and one
 * CaptchaClient across recompositions, sets the client's request on every pass, rebuilds the
 * surrounding layout and re-emits the same WebView. The client watches each navigation, and the
 * first one that starts with redirectUri clears the request and launches the answer task.
 */
package app.tunnel

import app.ui.settings.SettingsUi.group
import app.ui.settings.SettingsUi.remember
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.lifecycle.b0_2
import app.ui.AppTaskLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The captcha the tunnel process asks for (AppState.captcha), over the app's pages (MainScreen): its page
 * in a WebView, which b0_2 case 24 prepares with the pre-load script and then loads. When the page
 * redirects to the challenge's redirectUri, the answer (AppTaskLambda 9) goes back to the process with
 * that redirect as loaded.
 */
object CaptchaScreen {
    @JvmStatic
    fun show(c: i0.p_2) = group(c, 0x7ab2) {
        // A plain CaptchaRequest that is not a challenge shows nothing, and so does null, when no
        // captcha is pending.
        val request = flowState(c, AppState.captcha).value as CaptchaRequest?
        if (request is CaptchaChallenge) group(c, 0x7ab3) { page(c, request) }
    }

    private fun page(c: i0.p_2, request: CaptchaChallenge) {
        // Remembered so that the client survives recomposition with the WebView that holds it;
        // only its request field is refreshed on each pass.
        val client = remember(c) { CaptchaClient(c.scope()) }
        val web = remember(c) {
            WebView(c.context()).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = client
            }
        }
        // Set on every pass so that a new challenge replaces the one that done() cleared.
        client.request = request
        val layout = LinearLayout(c.context())
        layout.orientation = LinearLayout.VERTICAL
        layout.setBackgroundColor(b1.v_2.argb(app.ui.c2_2.h(c).p))
        layout.isClickable = true
        androidx.compose.foundation.layout.c_2.c.applyTo(layout)
        c.open(layout)
        app.ui.b3_2.b("Пройдите проверку, чтобы продолжить подключение", null, 0L, 0L, null, null, 0L, null, 0L, 0,
            false, 0, 0, null, c, 0, 0, 0)
        // Every recomposition rebuilds the views around it; the page lives on in the one WebView.
        (web.parent as ViewGroup?)?.removeView(web)
        web.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        c.emit(web)
        c.close()
        // Keyed on the request: a new challenge prepares and loads its page again, and
        // recompositions with the same request leave the loaded page alone.
        i0.d_2.LaunchedEffect(request, b0_2(web, request.url, null, 24), c)
    }

    /** Hands the answer on once the page reaches the redirect (not loaded: the process takes it from here). */
    private class CaptchaClient(private val scope: CoroutineScope) : WebViewClient() {
        @Volatile var request: CaptchaChallenge? = null

        private fun done(url: String): Boolean {
            val r = request ?: return false
            // An empty redirectUri never matches, so such a challenge is never answered here. The
            // match is a prefix match, so anything after redirectUri, such as query parameters,
            // stays in the url that becomes the answer's redirectUri.
            if (r.redirectUri.isEmpty() || !url.startsWith(r.redirectUri)) return false
            // Cleared before the launch so that later callbacks for the same navigation
            // (shouldOverrideUrlLoading, then onPageStarted) return false, and one redirect is
            // answered only once.
            request = null
            val answer = CaptchaChallenge(r.url, r.mode, url, r.sessionToken)
            scope.launch { AppTaskLambda(answer, 9).invoke(this) }
            return true
        }

        /**
         * Returning true cancels the navigation, so the redirect target is not loaded in the
         * WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = done(request.url.toString())

        @Deprecated("Before API 24")
        override fun shouldOverrideUrlLoading(view: WebView, url: String) = done(url)

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Catches a redirect that reaches onPageStarted without passing through
            // shouldOverrideUrlLoading, and stops that load there.
            if (done(url)) view.stopLoading()
        }
    }
}
