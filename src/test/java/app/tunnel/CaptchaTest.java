/*
 * Drives the captcha round trip in Robolectric. A bash script run as the tunnel binary asks for a
 * captcha, the activity shows a WebView, and the test fakes the page's redirect. until pumps the
 * main looper while it waits for the process, which answers from another thread. webView walks the
 * view tree to find the WebView, answered scans AppState.log for the script's echo, and stop
 * destroys the process after each test so that none outlives it.
 */
package app.tunnel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.wdtt.client.MainActivity;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import tunnel.WebViewScripts;

/** The tunnel process stand-in asks for a captcha; the page's redirect answers it. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaTest {
    /**
     * DONE is later loaded with a query appended; that tail has to reach the answer.
     */
    static final String PAGE = "https://captcha.test/page", DONE = "https://captcha.test/done";

    @Test
    public void captchaPageLoadsAndItsRedirectAnswersTheProcess() throws Exception {
        // The command comes from the tunnel.binary system property; the flags give the script the
        // page to ask for and the redirect URL.
        System.setProperty("tunnel.binary", "bash " + System.getProperty("user.dir")
                + "/stubs/tunnel-process/tunnel.sh --captcha=" + PAGE + " --redirect=" + DONE);
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The params' mode "wv" is the value that the answer is later checked to carry.
        AppState.startTunnel(a.getApplicationContext(), new TunnelParams("192.0.2.1", List.of("hash"), 0, "wv", "vkcalls",
                0, 9000, List.of("1.1.1.1"), false, Set.of(), true, "", ""), false);
        until(() -> webView(a.getWindow().getDecorView()) != null);
        WebView web = webView(a.getWindow().getDecorView());
        ShadowWebView shadow = shadowOf(web);
        // The pre-load script first; the page 80 ms later.
        assertEquals(WebViewScripts.PRE_LOAD_SCRIPT, shadow.getLastEvaluatedJavascript());
        // Nothing is loaded yet, because the load is delayed; only the looper's fake time brings
        // it in.
        assertNull(shadow.getLastLoadedUrl());
        // 100 ms of looper time covers the 80 ms delay without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(PAGE, shadow.getLastLoadedUrl());

        // true means the client took over this navigation rather than letting the WebView load it.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, DONE + "?ok=1"));
        until(() -> answered() != null);
        String answer = answered();
        // The answer must hold the mode, the session the script reports, and the redirect's tail;
        // on failure the assert message is the answer itself.
        assertTrue(answer, answer.contains("\"mode\":\"wv\"") && answer.contains("stand-in-session") && answer.contains("done?ok=1"));
        // Once the answer is sent, the WebView leaves the window.
        until(() -> webView(a.getWindow().getDecorView()) == null);
    }

    @After
    public void stop() {
        Process p = AppState.process;
        // Null when no process was started; destroying the process keeps the script from running
        // into the next test.
        if (p != null) p.destroy();
    }

    /** The process's echo of the answer it read on stdin. */
    static String answered() {
        // The first matching line wins; the result stays null until the script has echoed what it
        // read.
        for (LogLine l : AppState.log.getValue()) if (l.getText().startsWith("captcha answer:")) return l.getText();
        return null;
    }

    /**
     * Depth-first from v, returning the first WebView found, or null.
     */
    static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    static void until(BooleanSupplier cond) throws Exception {
        // At most 1000 rounds of looper idle plus a 10 ms sleep, about 10 s, since the condition
        // may depend on another thread.
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the condition never held within the rounds.
        assertTrue(cond.getAsBoolean());
    }
}
