package app.ui.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.datastore.preferences.core.Preferences;
import app.tunnel.AppState;
import app.tunnel.KeyState;
import app.tunnel.PreferenceKeys;
import app.tunnel.ServerList;
import app.tunnel.VpnServer;
import com.wdtt.client.MainActivity;
import com.wdtt.client.TunnelService;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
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
        return find(a.getWindow().getDecorView(), p);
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

    static void edit(android.content.Context a, java.util.function.Consumer<androidx.datastore.preferences.core.MutablePreferences> change) throws Exception {
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, k) -> androidx.datastore.preferences.core.PreferencesKt.edit(
                PreferenceKeys.getDataStore(a), (p, c) -> { change.accept(p); return kotlin.Unit.INSTANCE; }, k));
    }

    /** Presses "Подключить", runs the service's start and returns the tunnel process's arguments, then stops it. */
    static List<String> connectArgs(Activity a) throws Exception {
        System.setProperty("tunnel.binary", "bash " + new java.io.File("stubs/tunnel-process/tunnel.sh").getAbsolutePath());
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        AppState.params = null;
        until(() -> text(a, "Подключить") != null);
        clickable(text(a, "Подключить")).performClick();
        until(() -> shadowOf(a.getApplication()).peekNextStartedService() != null);
        org.robolectric.android.controller.ServiceController<TunnelService> service =
                Robolectric.buildService(TunnelService.class, shadowOf(a.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        until(() -> AppState.params != null && text(a, "Отключить") != null);
        List<String> args = AppState.params.arguments();
        service.withIntent(new Intent(a, TunnelService.class).setAction(TunnelService.ACTION_STOP)).startCommand(0, 2);
        // The service ends itself once WireGuard is down: TunnelManager's lock is released on Main.
        until(() -> shadowOf(service.get()).isStoppedBySelf() && text(a, "Подключить") != null);
        service.destroy();
        return args;
    }

    static CompoundButton switchOf(Activity a, String label) {
        ViewGroup row = (ViewGroup) text(a, label).getParent();
        return (CompoundButton) find((View) row.getParent(), v -> v instanceof CompoundButton && v.getParent() == row).get(0);
    }

    static List<View> find(View root, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        walk(root, p, out);
        return out;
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
                    return servers.get(2).id.equals(stored(again).get(KeyState.selectedServerKey));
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

    @Test
    public void linkFillsTheFieldsOnlyWhenWhole() throws Exception {
        Activity a = start();
        // Typed key by key, the text stays as typed; a partial link changes no setting.
        String typed = "wdtt://u9pw:";
        for (int i = 1; i <= typed.length(); i++) {
            String now = typed.substring(0, i);
            field(a, LABELS[5]).setText(now);
            until(() -> now.equals(field(a, LABELS[5]).getText().toString()));
        }
        field(a, LABELS[5]).setText("wdtt://1");
        until(() -> "wdtt://1".equals(field(a, LABELS[5]).getText().toString()));
        assertNull(stored(a).get(KeyState.serverIpKey));

        field(a, LABELS[5]).setText("wdtt://ops:Zx%40y@172.16.5.9?dns=8.8.4.4,1.0.0.1");
        until(() -> "172.16.5.9".equals(field(a, LABELS[0]).getText().toString()));
        String[] shown = {"172.16.5.9", "ops", "Zx@y", "8.8.4.4", "1.0.0.1"};
        for (int i = 0; i < 5; i++) assertEquals(shown[i], field(a, LABELS[i]).getText().toString());
        // Typing in a field afterwards keeps the pasted values.
        field(a, LABELS[1]).setText("ops2");
        until(() -> {
            try {
                return "ops2".equals(stored(a).get(KeyState.sshLoginKey));
            } catch (Exception e) {
                return false;
            }
        });
        Preferences p = stored(a);
        assertEquals(Arrays.asList("172.16.5.9", "Zx@y", "1.0.0.1"),
                Arrays.asList(p.get(KeyState.serverIpKey), p.get(KeyState.sshPasswordKey), p.get(KeyState.dnsBackupKey)));
    }

    @Test
    public void chosenServerAndManualPortsReachTheTunnel() throws Exception {
        System.setProperty("server.nl", "127.0.0.2:443");
        System.setProperty("server.tr", "127.0.0.3:443");
        Activity a = start();
        edit(a, p -> p.set(KeyState.partsKey, "hash1"));
        clickable(text(a, "Нидерланды")).performClick();
        until(() -> "127.0.0.2".equals(field(a, LABELS[0]).getText().toString()));
        assertEquals(Arrays.asList("-peer", "127.0.0.2"), connectArgs(a).subList(0, 2));
        clickable(text(a, "Турция")).performClick();
        until(() -> "127.0.0.3".equals(field(a, LABELS[0]).getText().toString()));

        switchOf(a, "Ручное управление портами").performClick();
        until(() -> field(a, "Порт сервера") != null);
        field(a, "Порт сервера").setText("4443");
        field(a, "Локальный порт").setText("9100");
        field(a, "Порт SSH").setText("2222");
        until(() -> {
            try {
                return Integer.valueOf(2222).equals(stored(a).get(KeyState.sshPortKey));
            } catch (Exception e) {
                return false;
            }
        });
        List<String> args = connectArgs(a);
        assertEquals(Arrays.asList("-peer", "127.0.0.3:4443"), args.subList(0, 2));
        assertEquals("127.0.0.1:9100", args.get(args.indexOf("-listen") + 1));

        Activity b = start();
        until(() -> "127.0.0.3".equals(field(b, LABELS[0]).getText().toString()) && field(b, "Порт сервера") != null
                && "2222".equals(field(b, "Порт SSH").getText().toString()));
        assertEquals(Arrays.asList("4443", "9100", "2222"), Arrays.asList(field(b, "Порт сервера").getText().toString(),
                field(b, "Локальный порт").getText().toString(), field(b, "Порт SSH").getText().toString()));
        assertEquals("tr", stored(b).get(KeyState.selectedServerKey));
        switchOf(b, "Ручное управление портами").performClick();
        until(() -> field(b, "Порт сервера") == null);
        args = connectArgs(b);
        assertEquals(Arrays.asList("-peer", "127.0.0.3"), args.subList(0, 2));
        assertEquals("127.0.0.1:9000", args.get(args.indexOf("-listen") + 1));
    }

    @Test
    public void profileSlotsKeepTheirOwnSettings() throws Exception {
        edit(org.robolectric.RuntimeEnvironment.getApplication(), p -> {
            p.set(KeyState.serverIpKey, "10.0.0.1");
            p.set(KeyState.partsKey, "hash0aaaaaaaaaaaaaa,hash0bbbbbbbbbbbbbb");
        });
        Activity a = start();
        until(() -> "10.0.0.1".equals(field(a, LABELS[0]).getText().toString()) && text(a, "VK Хеши: 2 из 4") != null);
        // The second slot shows its own, empty values; what is entered there stays in it.
        clickable(text(a, "Профиль 2")).performClick();
        until(() -> field(a, LABELS[0]).getText().length() == 0 && text(a, "VK Хеши: 0 из 4") != null);
        field(a, LABELS[0]).setText("10.0.0.2");
        Predicate<View> edit = v -> "Изменить хеши".equals(v.getContentDescription());
        clickable(find(a, edit).get(0)).performClick();
        until(() -> field(a, "VK Хеш 1 *") != null);
        field(a, "VK Хеш 1 *").setText("aaaaaaaaaaaaaaaa");
        until(() -> "aaaaaaaaaaaaaaaa".equals(field(a, "VK Хеш 1 *").getText().toString()));
        clickable(text(a, "Сохранить")).performClick();
        until(() -> text(a, "VK Хеши: 1 из 4") != null && "10.0.0.2".equals(storedText(a, "server_ip_1")));
        clickable(text(a, "Профиль 1")).performClick();
        until(() -> "10.0.0.1".equals(field(a, LABELS[0]).getText().toString()) && text(a, "VK Хеши: 2 из 4") != null);
        clickable(text(a, "Профиль 2")).performClick();
        until(() -> "10.0.0.2".equals(field(a, LABELS[0]).getText().toString()) && text(a, "VK Хеши: 1 из 4") != null);

        Activity b = start();
        until(() -> "10.0.0.2".equals(field(b, LABELS[0]).getText().toString()) && text(b, "VK Хеши: 1 из 4") != null);
        assertEquals(Integer.valueOf(1), stored(b).get(KeyState.profileId));
        assertEquals(Arrays.asList("-peer", "10.0.0.2", "-hashes", "aaaaaaaaaaaaaaaa"), connectArgs(b).subList(0, 4));
    }

    private static String storedText(Activity a, String key) {
        try {
            return stored(a).get(androidx.datastore.preferences.core.PreferencesKeys.stringKey(key));
        } catch (Exception e) {
            return null;
        }
    }
}
