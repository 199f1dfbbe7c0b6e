/*
 * Exercises the subscription-key flow against a local HttpServer that answers every /check with
 * HTTP 403 and valid false, echoing the reason the test last set. The server's URL reaches the app
 * through the licence.url system property, which @Before sets and @After clears, and asked counts
 * the requests that actually arrived. One test drives the settings screen's key field and buttons.
 * The other calls SubscriptionChecker directly to show that only a not_found refusal of a stored
 * key tags it expired and tells the tunnel service to stop. The static find, click and await
 * helpers walk the window's views by exact text.
 */
package app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.datastore.preferences.core.Preferences;
import app.tunnel.AppSettings;
import app.tunnel.KeyState;
import app.tunnel.SubscriptionChecker;
import com.sun.net.httpserver.HttpServer;
import com.wdtt.client.MainActivity;
import com.wdtt.client.TunnelService;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The subscription key against the licence server's stand-in, which refuses every key. */
@RunWith(RobolectricTestRunner.class)
public class KeyCheckTest {
    /**
     * Reset before each test. A connection that is refused never increments it.
     */
    static final AtomicInteger asked = new AtomicInteger();
    /**
     * Volatile because the server's handler thread reads it while the test thread changes it
     * between checks.
     */
    static volatile String reason;
    HttpServer server;
    ActivityController<MainActivity> app;

    @Before
    public void licenceServer() throws Exception {
        asked.set(0);
        reason = "not_found";
        // Port 0 lets the system choose a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/check", ex -> {
            asked.incrementAndGet();
            // The body always carries device_limit 3, which the device-limit message shows as
            // "(3)".
            byte[] body = ("{\"valid\":false,\"reason\":\"" + reason + "\",\"device_limit\":3}").getBytes();
            ex.sendResponseHeaders(403, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        System.setProperty("licence.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/check");
    }

    @After
    public void stop() {
        if (app != null) app.destroy();
        server.stop(0);
        System.clearProperty("licence.url");
    }

    @Test
    public void aCheckedKeyIsRefusedAndNothingIsStored() throws Exception {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        Activity a = app.get();
        click(a, "Настройки");
        click(a, "Проверить ключ"); // blank: no request
        EditText field = (EditText) ((ViewGroup) find(a, "Ключ подписки").getParent()).getChildAt(1);
        field.setText("KEY-1234");
        click(a, "Проверить ключ");
        await(a, "Ключ не найден или подписка не активна.");
        reason = "device_limit";
        click(a, "Проверить ключ");
        await(a, "Достигнут лимит устройств для этой подписки (3). Отключите одно из устройств или расширьте подписку.");
        // Nothing listens on loopback port 1 here, so this check fails to connect and never
        // reaches the handler.
        System.setProperty("licence.url", "http://127.0.0.1:1/check");
        click(a, "Проверить ключ");
        await(a, "Не удалось проверить ключ. Проверьте соединение и попробуйте снова.");
        // Three checks were made with a key. The port-1 one never arrived, which leaves 2.
        assertEquals(2, asked.get());
        click(a, "Нет подписки? Открыть бота");
        assertEquals("https://t.me/example_app_bot", shadowOf(a).getNextStartedActivity().getDataString());
        // No refusal stores anything: both the key and the tag stay null.
        Preferences p = prefs();
        assertNull(p.get(KeyState.subscriptionKeyKey));
        assertNull(p.get(KeyState.vkTagKey));
    }

    @Test
    public void theDailyRecheckMarksARefusedKeyExpiredAndStopsTheTunnel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings settings = new AppSettings(app);
        SubscriptionChecker checker = new SubscriptionChecker(settings, app);
        // checkSubscription suspends, so runBlocking supplies its continuation c.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> checker.checkSubscription(settings, app, c));
        assertEquals(0, asked.get()); // no key stored: nothing asked
        // A key stored before its subscription lapsed.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> androidx.datastore.preferences.core.PreferencesKt
            .edit(settings.getStore(), (m, c2) -> { m.set(KeyState.subscriptionKeyKey, "KEY-1234"); return kotlin.Unit.INSTANCE; }, c));
        reason = "device_limit";
        // A device_limit refusal changes nothing: no tag is stored and no service intent is sent.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> checker.checkSubscription(settings, app, c));
        assertNull(prefs().get(KeyState.vkTagKey));
        assertNull(shadowOf(app).getNextStartedService());
        reason = "not_found";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> checker.checkSubscription(settings, app, c));
        // The count ends at 2: the first check had no key, and each later check made one request.
        assertEquals("expired", prefs().get(KeyState.vkTagKey));
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("STOP", stop.getAction());
        assertEquals(TunnelService.class.getName(), stop.getComponent().getClassName());
        assertEquals(2, asked.get());
    }

    static Preferences prefs() throws InterruptedException {
        // Takes the first value of a fresh AppSettings store's data flow as the current
        // preferences.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
            FlowKt.first(new AppSettings(RuntimeEnvironment.getApplication()).getStore().getData(), c));
    }

    public static void click(Activity a, String label) {
        View v = find(a, label);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(Activity a, String text) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about 5 seconds), idling the looper each round
        // because the reply comes from another thread. The assertion then fails with the awaited
        // text as its message.
        for (int i = 0; i < 100 && find(a, text) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(text, find(a, text));
    }

    public static TextView find(Activity a, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(a.getWindow().getDecorView(), text);
    }

    public static TextView find(View v, String text) {
        // Depth-first: returns the first TextView whose text equals text exactly, or null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }
}
