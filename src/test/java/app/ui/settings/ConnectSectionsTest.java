package app.ui.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.datastore.preferences.core.Preferences;
import app.tunnel.AppState;
import app.tunnel.KeyState;
import app.tunnel.PreferenceKeys;
import app.tunnel.ServerList;
import app.tunnel.VpnServer;
import com.wdtt.client.MainActivity;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectSectionsTest {
    static final String[] LABELS = {"IP сервера", "Логин", "Пароль SSH", "Основной DNS", "Резервный DNS", "Ссылка wdtt://"};

    private org.robolectric.android.controller.ActivityController<MainActivity> shown;

    private Activity start() throws Exception {
        // The activity before is closed, as a new start of the app finds it.
        if (shown != null) shown.pause().stop().destroy();
        shown = Robolectric.buildActivity(MainActivity.class).setup();
        Activity a = shown.get();
        until(() -> field(a, LABELS[0]) != null);
        return a;
    }

    /** The text field whose label (or placeholder) reads label. */
    static EditText field(Activity a, String label) {
        for (View v : find(a, v -> v instanceof TextView && label.equals(((TextView) v).getText().toString()))) {
            List<View> edits = new ArrayList<>();
            walk((View) v.getParent(), e -> e instanceof EditText, edits);
            if (!edits.isEmpty()) return (EditText) edits.get(0);
        }
        return null;
    }

    static void until(BooleanSupplier cond) throws Exception {
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(cond.getAsBoolean());
    }

    static List<View> find(Activity a, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        walk(a.getWindow().getDecorView(), p, out);
        return out;
    }

    private static void walk(View v, Predicate<View> p, List<View> out) {
        if (p.test(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), p, out);
    }

    static TextView text(Activity a, String s) {
        List<View> l = find(a, v -> v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().startsWith(s));
        return l.isEmpty() ? null : (TextView) l.get(0);
    }

    static View clickable(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }

    static Preferences stored(Activity a) throws Exception {
        return BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (s, k) -> FlowKt.first(PreferenceKeys.getDataStore(a).getData(), k));
    }

    /** The status text of the server row named name. */
    static String status(Activity a, String name) {
        ViewGroup row = (ViewGroup) text(a, name).getParent();
        return ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString();
    }

    @After
    public void stop() {
        shown.pause().stop().destroy();
        AppState.running.setValue(false);
    }

    @Test
    public void fieldsPersistCheckMarksServersAndRunningLocks() throws Exception {
        Activity a = start();
        String[] typed = {"10.0.0.7", "admin", "s3cret", "9.9.9.9", "8.8.8.8"};
        for (int i = 0; i < 5; i++) {
            int f = i;
            field(a, LABELS[f]).setText(typed[f]);
            until(() -> typed[f].equals(field(a, LABELS[f]).getText().toString()));
        }
        until(() -> {
            try {
                return "8.8.8.8".equals(stored(a).get(KeyState.dnsBackupKey));
            } catch (Exception e) {
                return false;
            }
        });
        until(() -> "wdtt://admin:s3cret@10.0.0.7?dns=9.9.9.9,8.8.8.8".equals(field(a, LABELS[5]).getText().toString()));

        Activity again = start();
        until(() -> "10.0.0.7".equals(field(again, LABELS[0]).getText().toString()));
        for (int i = 0; i < 5; i++) assertEquals(typed[i], field(again, LABELS[i]).getText().toString());

        // The first server on a listening port, every other on a closed one: all on 127.0.0.1.
        try (ServerSocket open = new ServerSocket(0)) {
            ServerSocket closed = new ServerSocket(0);
            closed.close();
            List<VpnServer> servers = ServerList.servers;
            for (VpnServer s : servers) {
                int port = s == servers.get(0) ? open.getLocalPort() : closed.getLocalPort();
                System.setProperty("server." + s.id, "127.0.0.1:" + port);
            }
            clickable(find(again, v -> "Проверить доступность серверов".equals(v.getContentDescription())).get(0)).performClick();
            until(() -> "Доступен".equals(status(again, servers.get(0).name)));
            assertEquals("Недоступен", status(again, servers.get(1).name));

            clickable(text(again, servers.get(2).name)).performClick();
            until(() -> {
                try {
                    return servers.get(2).id.equals(stored(again).get(KeyState.selectedTagKey));
                } catch (Exception e) {
                    return false;
                }
            });
        }

        AppState.running.setValue(true);
        until(() -> text(again, "Настройки заблокированы") != null);
        assertFalse(field(again, LABELS[0]).isEnabled());
        assertFalse(field(again, LABELS[4]).isEnabled());
    }
}
