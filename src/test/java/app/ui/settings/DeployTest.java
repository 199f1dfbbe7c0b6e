package app.ui.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import app.tunnel.AppState;
import app.tunnel.DeployProgress;
import app.tunnel.KeyState;
import app.tunnel.LogLine;
import app.tunnel.PreferenceKeys;
import com.wdtt.client.MainActivity;
import com.wdtt.client.TunnelService;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server form's deploy against a local SSH server (Apache MINA SSHD on 127.0.0.1). */
@RunWith(RobolectricTestRunner.class)
public class DeployTest {
    final List<String> commands = new ArrayList<>();
    final CountDownLatch install = new CountDownLatch(1);

    @Test
    public void deployReportsStepsRunsCommandsAndMarksTheForm() throws Exception {
        SshServer sshd = SshServer.setUpDefaultServer();
        sshd.setHost("127.0.0.1");
        sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        sshd.setPasswordAuthenticator((user, password, session) -> "root".equals(user) && "secret".equals(password));
        sshd.setCommandFactory((channel, command) -> command(command));
        sshd.start();
        try {
            // The form's fields as stored, the password a wrong one.
            BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, k) -> PreferencesKt.edit(
                    PreferenceKeys.getDataStore(RuntimeEnvironment.getApplication()), (p, c) -> {
                        p.set(KeyState.serverIpKey, "127.0.0.1");
                        p.set(KeyState.sshLoginKey, "root");
                        p.set(KeyState.sshPasswordKey, "wrong");
                        p.set(KeyState.partsKey, "h1,h2,h3");
                        return kotlin.Unit.INSTANCE;
                    }, k));
            Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The editor has loaded (three hashes: 81 threads) before the SSH port is typed.
            until(() -> text(a, "Потоки: 81") != null && "127.0.0.1".equals(field(a, "IP сервера").getText().toString()));

            // A non-numeric port uses 22.
            type(a, "Порт SSH", "abc");
            deploy(a);
            assertTrue(logged("Подключение к 127.0.0.1:22"));

            // The right port, a wrong password: the failure shows, nothing is marked.
            type(a, "Порт SSH", String.valueOf(sshd.getPort()));
            deploy(a);
            assertNotNull(text(a, "Ошибка: неверный логин или пароль SSH"));
            assertEquals(false, DeployProgress.deployed.getValue());
            assertEquals(0, DeployProgress.status.getIntValue());
            assertTrue(commands.isEmpty());

            type(a, "Пароль SSH", "secret");
            click(a, "Развернуть сервер");
            // The install step holds until its progress shows.
            until(() -> text(a, "Установка WireGuard") != null && text(a, "25%") != null);
            install.countDown();
            until(() -> DeployProgress.running.getValue() == Boolean.FALSE && text(a, "Сервер развёрнут:") != null);
            assertNotNull(text(a, "100%"));
            assertEquals(5, DeployProgress.status.getIntValue());
            assertEquals(4, commands.size());
            assertTrue(commands.get(1).contains("wg genkey"));
            assertTrue(commands.get(2).contains("AllowedIPs = 10.66.66.2/32") && commands.get(2).contains("PublicKey = DEVICEPUB"));
            assertTrue(commands.get(3).contains("/etc/wdtt/server.env") && commands.get(3).contains("THREADS=81"));
            for (String step : new String[] {"Создание ключей", "Настройка WireGuard", "Настройки сервера WDTT"}) assertTrue(logged(step));
            Preferences prefs = BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (s, k) -> FlowKt.first(PreferenceKeys.getDataStore(a).getData(), k));
            assertEquals("DEVICEPRIV", prefs.get(KeyState.wgPrivateKeyKey));
            assertEquals("SERVERPUB", prefs.get(KeyState.wgPeerKeyKey));

            // Every run told the service "DEPLOY_START" and "DEPLOY_STOP".
            List<String> actions = new ArrayList<>();
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                assertEquals(TunnelService.class.getName(), i.getComponent().getClassName());
                actions.add(i.getAction());
            }
            assertEquals(List.of("DEPLOY_START", "DEPLOY_STOP", "DEPLOY_START", "DEPLOY_STOP", "DEPLOY_START", "DEPLOY_STOP"), actions);
        } finally {
            sshd.stop(true);
        }
    }

    /** Records the command; the key step prints keys, the install waits for the test. */
    private Command command(String line) {
        synchronized (commands) {
            commands.add(line);
        }
        return new Command() {
            java.io.OutputStream out;
            org.apache.sshd.server.ExitCallback exit;
            public void setInputStream(java.io.InputStream in) {}
            public void setOutputStream(java.io.OutputStream o) { out = o; }
            public void setErrorStream(java.io.OutputStream err) {}
            public void setExitCallback(org.apache.sshd.server.ExitCallback e) { exit = e; }
            public void destroy(org.apache.sshd.server.channel.ChannelSession c) {}
            public void start(org.apache.sshd.server.channel.ChannelSession c, org.apache.sshd.server.Environment env) {
                new Thread(() -> {
                    try {
                        if (line.contains("apt-get")) install.await();
                        if (line.contains("wg genkey")) out.write("SERVERPUB\nDEVICEPRIV\nDEVICEPUB\n".getBytes(StandardCharsets.UTF_8));
                        out.flush();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    exit.onExit(0);
                }).start();
            }
        };
    }

    private void deploy(Activity a) throws Exception {
        click(a, "Развернуть сервер");
        until(() -> DeployProgress.running.getValue() == Boolean.FALSE);
    }

    static boolean logged(String text) {
        for (LogLine l : AppState.log.getValue()) if (l.getText().contains(text)) return true;
        return false;
    }

    static void click(Activity a, String label) {
        View v = text(a, label);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, String label, String value) throws Exception {
        field(a, label).setText(value);
        until(() -> value.equals(field(a, label).getText().toString()));
    }

    static EditText field(Activity a, String label) {
        TextView t = text(a, label);
        if (t == null) return null;
        ViewGroup box = (ViewGroup) t.getParent();
        for (int i = 0; i < box.getChildCount(); i++) if (box.getChildAt(i) instanceof EditText) return (EditText) box.getChildAt(i);
        return null;
    }

    static TextView text(Activity a, String s) {
        return text(a.getWindow().getDecorView(), s);
    }

    static TextView text(View v, String s) {
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().startsWith(s)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = text(((ViewGroup) v).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }

    static void until(BooleanSupplier cond) throws Exception {
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(cond.getAsBoolean());
    }
}
