/*
 * Exercises the update check, its dialog and the download against a local HttpServer answering for
 * GitHub. A static block installs a URL handler factory that sends https requests for github.com
 * and api.github.com to that server, and the @Before method starts it and publishes its port. The
 * web step is a redirect from releases/latest to a tag page, driven by webTag; the API step reads
 * the releases list and tags, driven by list and tags. Tests start MainActivity anew, read what
 * the app stored through prefs, and wait with idle.
 */
package app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static app.ui.settings.KeyCheckTest.await;
import static app.ui.settings.KeyCheckTest.click;
import static app.ui.settings.KeyCheckTest.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import com.sun.net.httpserver.HttpServer;
import com.wdtt.client.MainActivity;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.concurrent.CountDownLatch;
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

/** The update check, dialog and download against a GitHub stand-in (the code's https URLs routed to it). */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    static final String REPO = "/example-user/example-app";
    /**
     * Set per test and read on server threads; null means the matching request gets an error
     * status.
     */
    static volatile String webTag, list, tags;
    /**
     * Starts open (count 0) so downloads are served at once; a test puts in a closed latch to hold
     * back the second half of the APK.
     */
    static volatile CountDownLatch apkGate = new CountDownLatch(0);
    /**
     * Static so start can destroy the activity from before.
     */
    static ActivityController<MainActivity> app;
    HttpServer server;

    /** Routes https://github.com and https://api.github.com to the stand-in (once per JVM). */
    static {
        try {
            // Created before the factory is set, so it carries the default https handler, which
            // URLs built on it inherit.
            URL plain = new URL("https://localhost/");
            // Only https is intercepted; null leaves other protocols to their default handlers.
            // The factory can be set once per JVM, which is why the Error is caught.
            URL.setURLStreamHandlerFactory(p -> !p.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    String port = System.getProperty("test.github.port");
                    boolean github = u.getHost().equals("github.com") || u.getHost().equals("api.github.com");
                    return port != null && github ? new URL("http://127.0.0.1:" + port + "/" + u.getHost() + u.getFile())
                        .openConnection() : new URL(plain, u.toString()).openConnection();
                }
            });
        } catch (Error | IOException alreadySet) {
        }
    }

    @Before
    public void github() throws IOException {
        webTag = list = tags = null;
        // Port 0 lets the system choose a free port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().toString(), api = "/api.github.com/repos" + REPO;
            // Only three exact API paths have bodies; the v9.9.9 asset's download URL is on
            // github.com again, so it comes back to this server too.
            String body = path.equals(api + "/releases?per_page=30") ? list : path.equals(api + "/tags?per_page=100") ? tags
                : path.equals(api + "/releases/tags/v9.9.9") ? "{\"tag_name\":\"v9.9.9\",\"assets\":[{\"name\":\"app.apk\","
                + "\"browser_download_url\":\"https://github.com" + REPO + "/releases/download/v9.9.9/app.apk\"}]}" : null;
            // The version exists here only as the last segment of the Location header, for example
            // /releases/tag/v9.9.9.
            if (path.equals("/github.com" + REPO + "/releases/latest") && webTag != null) {
                ex.getResponseHeaders().add("Location", REPO + "/releases/tag/v" + webTag);
                ex.sendResponseHeaders(302, -1);
            } else if (path.endsWith("/app.apk")) {
                // Declares 1000 bytes but sends and flushes 500 first, so the download sits at 50%
                // until apkGate opens.
                ex.sendResponseHeaders(200, 1000);
                ex.getResponseBody().write(new byte[500]);
                ex.getResponseBody().flush();
                try {
                    // Blocks this server thread until the test counts down; an interrupt just goes
                    // on.
                    apkGate.await();
                } catch (InterruptedException e) {
                }
                ex.getResponseBody().write(new byte[500]);
            } else if (body != null) {
                ex.sendResponseHeaders(200, body.getBytes().length);
                ex.getResponseBody().write(body.getBytes());
            } else {
                // API paths get 404 and everything else 500, so both kinds of failure are
                // exercised.
                ex.sendResponseHeaders(path.contains("api.github") ? 404 : 500, -1);
            }
            ex.close();
        });
        server.start();
        // Read on every intercepted connection, so it takes effect at once.
        System.setProperty("test.github.port", "" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        app.destroy();
        app = null;
        server.stop(0);
        // Cleared so that later tests reach the real hosts through the factory's fallback.
        System.clearProperty("test.github.port");
    }

    @Test
    public void aNewerVersionIsOfferedPutOffAndDownloaded() throws Exception {
        webTag = "9.9.9";
        Activity a = start();
        await(a, "Версия 9.9.9");
        // The version found is stored even before the user answers the dialog.
        assertEquals("9.9.9", prefs().get(KeyState.latestVersionKey));
        click(a, "Позже");
        // "Позже" closes the dialog, and a fresh start with a full check does not offer it again.
        assertNull(find(a, "Версия 9.9.9"));
        assertNull(find(startAndCheck(), "Версия 9.9.9"));
        // The postponement ends.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> PreferencesKt.edit(store(),
            (m, c2) -> { m.set(KeyState.postponedUntilKey, System.currentTimeMillis() - 1); return kotlin.Unit.INSTANCE; }, c));
        // With the postponement one ms in the past, the next start offers the version again.
        a = start();
        await(a, "Версия 9.9.9");
        // Closed before the click, so the download stalls halfway.
        apkGate = new CountDownLatch(1);
        click(a, "Обновить");
        await(a, "Загрузка 50%");
        apkGate.countDown();
        // Without permission to install packages, the app shows this request and opens the
        // unknown-sources settings screen.
        await(a, "Разрешите установку из Sparkvale, затем нажмите «Обновить» ещё раз.");
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(a).getNextStartedActivity().getAction());
        // Grants the permission, so the second click goes on to the install.
        shadowOf(a.getPackageManager()).setCanRequestPackageInstalls(true);
        click(a, "Обновить");
        Intent install = null;
        // Waits up to 100 rounds of 50 ms for the install intent.
        for (int i = 0; i < 100 && (install = shadowOf(a).getNextStartedActivity()) == null; i++) idle(50);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The cache file the download writes, update.apk, exposed through the file provider's
        // updates root.
        assertEquals("content://com.rustleboost.vpn.fileprovider/updates/update.apk", install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void sameOrOlderShowsNothingAndTheApiDecidesWhenTheWebStepFails() throws Exception {
        // An equal tag and an older tag, per the test's name: no dialog either time, yet the
        // version is still stored.
        for (String tag : new String[] {"1.3.3", "1.2.0"}) {
            webTag = tag;
            assertNull(find(startAndCheck(), "Доступно обновление"));
            assertEquals(tag, prefs().get(KeyState.latestVersionKey));
        }
        // With webTag null the redirect fails with 500, so the API decides: the draft and the
        // prerelease are skipped, leaving v2.0.0 the highest.
        webTag = null;
        list = "[{\"tag_name\":\"v9.0.0\",\"draft\":true},{\"tag_name\":\"v8.0.0\",\"prerelease\":true},"
            + "{\"tag_name\":\"v2.0.0\"},{\"tag_name\":\"v1.9.0\"}]";
        tags = "[{\"name\":\"v1.2\"}]";
        await(start(), "Версия 2.0.0");
        // A tag newer than every release wins, so the tags list is consulted as well.
        tags = "[{\"name\":\"v1.2\"},{\"name\":\"v2.1.0\"}]";
        await(start(), "Версия 2.1.0");
        // With every source failing, the stored outcome is the error key's text instead of a
        // version.
        list = tags = null;
        assertNull(find(startAndCheck(), "Доступно обновление"));
        assertEquals("Не удалось проверить", prefs().get(AppSettings.Companion.getUPDATE_CHECK_ERROR_KEY()));
    }

    /** The app started anew (the one before closed, so that only one host recomposes). */
    static Activity start() {
        if (app != null) app.destroy();
        app = Robolectric.buildActivity(MainActivity.class).setup();
        return app.get();
    }

    /** Starts the app and waits until its startup check has stored its outcome. */
    static Activity startAndCheck() throws InterruptedException {
        // Taken before the start, so only a check made by this start counts.
        long t0 = System.currentTimeMillis();
        Activity a = start();
        for (int i = 0; i < 100; i++) {
            Long at = prefs().get(KeyState.lastUpdateCheckAtKey);
            // A check time at or after t0 shows this start's check has finished; at most 100
            // rounds of 50 ms.
            if (at != null && at >= t0) break;
            idle(50);
        }
        // Another 100 ms of sleeps and idling after the outcome is stored, before the caller looks
        // at the screen.
        for (int i = 0; i < 5; i++) idle(20);
        return a;
    }

    static androidx.datastore.core.DataStore<Preferences> store() {
        // The app's own store for the application, the one the activities read and write.
        return PreferenceKeys.getDataStore(RuntimeEnvironment.getApplication());
    }

    static Preferences prefs() throws InterruptedException {
        // Blocks until the first value of the data flow arrives, that is, a snapshot of what is
        // stored now.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(store().getData(), c));
    }

    static void idle(long ms) throws InterruptedException {
        // Sleeps first so background work can progress, then runs what it has posted to the main
        // looper.
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
