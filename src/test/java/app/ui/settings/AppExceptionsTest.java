package app.ui.settings;

import static app.ui.settings.ConnectSectionsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import androidx.datastore.preferences.core.PreferencesKt;
import app.tunnel.AppState;
import app.tunnel.KeyState;
import app.tunnel.PreferenceKeys;
import app.tunnel.TunnelManager;
import app.tunnel.TunnelState;
import com.wdtt.client.MainActivity;
import com.wdtt.client.TunnelService;
import com.wdtt.client.WdttApplication;
import com.wireguard.android.backend.GoBackend;
import java.io.File;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppExceptionsTest {
    private org.robolectric.android.controller.ActivityController<MainActivity> shown;

    private Activity start() throws Exception {
        // The activity before is closed, as a new start of the app finds it.
        if (shown != null) shown.pause().stop().destroy();
        shown = Robolectric.buildActivity(MainActivity.class).setup();
        Activity a = shown.get();
        until(() -> text(a, "Alpha") != null);
        return a;
    }

    private static void install(Application app, String pkg, String label, boolean system) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.nonLocalizedLabel = label;
        ai.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        shadowOf(app.getPackageManager()).installPackage(pi);
    }

    private static boolean checked(Activity a, String label) {
        android.view.ViewGroup row = (android.view.ViewGroup) text(a, label).getParent().getParent();
        return ((CheckBox) row.getChildAt(row.getChildCount() - 1)).isChecked();
    }

    /** The switch in the row of "Системные приложения". */
    private static Switch systemApps(Activity a) {
        android.view.ViewGroup row = (android.view.ViewGroup) text(a, "Системные приложения").getParent();
        return (Switch) row.getChildAt(row.getChildCount() - 1);
    }

    private static Object tunnel(Application app) throws Exception {
        // Asked off the main thread while the looper runs: TunnelManager's lock is released on Main.
        java.util.concurrent.CompletableFuture<Object> state = kotlinx.coroutines.future.FutureKt.future(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, k) -> new TunnelManager(app).getTunnelState(k));
        while (!state.isDone()) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return state.get();
    }

    @After
    public void stop() {
        shown.pause().stop().destroy();
        if (AppState.process != null) AppState.process.destroy();
        AppState.running.setValue(false);
    }

    @Test
    public void listFiltersStoresAndReloadsWireGuard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.alpha", "Alpha", false);
        install(app, "com.example.beta", "Beta", false);
        install(app, "com.example.gamma", "Gamma", true);
        Activity a = start();

        // Never set: system apps shown. Off: only the two user apps.
        assertNotNull(text(a, "Gamma"));
        systemApps(a).setChecked(false);
        until(() -> text(a, "Gamma") == null && text(a, "Beta") != null);
        systemApps(a).setChecked(true);
        until(() -> text(a, "Gamma") != null);

        field(a, "Поиск приложений...").setText("alp");
        until(() -> text(a, "Beta") == null && text(a, "Alpha") != null);
        ((EditText) find(a, v -> v instanceof EditText && "alp".equals(((EditText) v).getText().toString())).get(0)).setText("");
        until(() -> text(a, "Beta") != null);

        // The tunnel up (the stand-in process, WireGuard through TunnelService), then a change of the set.
        System.setProperty("tunnel.binary", "bash " + new File("stubs/tunnel-process/tunnel.sh").getAbsolutePath() + " --silent");
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, k) -> PreferencesKt.edit(PreferenceKeys.getDataStore(app), (p, k2) -> {
            p.set(KeyState.serverIpKey, "127.0.0.1");
            p.set(KeyState.partsKey, "0123456789abcdef");
            return kotlin.Unit.INSTANCE;
        }, k));
        Robolectric.buildService(TunnelService.class).create().startCommand(0, 1);
        GoBackend backend = ((WdttApplication) app).getBackend(app);
        until(() -> backend.config != null);

        clickable(text(a, "Alpha")).performClick();
        until(() -> backend.config != null && backend.config.text.contains("ExcludedApplications = com.example.alpha"));
        Activity again = start();
        until(() -> checked(again, "Alpha"));
        assertFalse(checked(again, "Beta"));

        clickable(text(again, "БС")).performClick();
        until(() -> text(again, "БС: Выбранные") != null);
        until(() -> backend.config != null && backend.config.text.contains("IncludedApplications = com.example.alpha"));
        clickable(text(again, "Alpha")).performClick();
        until(() -> {
            try {
                return tunnel(app) == TunnelState.DISABLED_BY_EMPTY_WHITELIST;
            } catch (Exception e) {
                return false;
            }
        });
        assertNull(backend.c);
        clickable(text(again, "Beta")).performClick();
        until(() -> {
            try {
                return tunnel(app) == TunnelState.UP && backend.config.text.contains("IncludedApplications = com.example.beta");
            } catch (Exception e) {
                return false;
            }
        });
    }
}
