package app.ui.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.datastore.preferences.core.Preferences;
import app.tunnel.KeyState;
import app.tunnel.PreferenceKeys;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HashFormTest {
    private final List<org.robolectric.android.controller.ActivityController<?>> started = new ArrayList<>();

    @org.junit.After
    public void stop() {
        for (org.robolectric.android.controller.ActivityController<?> ac : started) ac.destroy();
    }

    private Activity start() throws Exception {
        org.robolectric.android.controller.ActivityController<?> ac = Robolectric.buildActivity(com.wdtt.client.MainActivity.class).setup();
        started.add(ac);
        return (Activity) ac.get();
    }

    static void until(BooleanSupplier cond) throws Exception {
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(cond.getAsBoolean());
    }

    static List<View> find(Activity a, Predicate<View> p) {
        return find(a.getWindow().getDecorView(), p);
    }

    static List<View> find(View root, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        walk(root, p, out);
        return out;
    }

    private static void walk(View v, Predicate<View> p, List<View> out) {
        if (p.test(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), p, out);
    }

    static TextView text(Activity a, String s) {
        List<View> l = find(a, v -> v instanceof TextView && !(v instanceof EditText) && s.equals(((TextView) v).getText().toString()));
        return l.isEmpty() ? null : (TextView) l.get(0);
    }

    static View clickable(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }

    private List<View> fields(Activity a) {
        return find(a, v -> v instanceof EditText && ((ViewGroup) v.getParent()).getChildAt(0) instanceof TextView
                && ((TextView) ((ViewGroup) v.getParent()).getChildAt(0)).getText().toString().startsWith("VK Хеш "));
    }

    /** The stored value of key (slot 0), or null. */
    static Object stored(Activity a, Preferences.Key<?> key) {
        try {
            Preferences p = BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (s, k) -> FlowKt.first(PreferenceKeys.getDataStore(a).getData(), k));
            return p.get(key);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static View edit(Activity a) {
        List<View> l = find(a, v -> "Изменить хеши".contentEquals(String.valueOf(v.getContentDescription())));
        return l.isEmpty() ? null : clickable(l.get(0));
    }

    @Test
    public void hashFormValidatesSavesAndReloads() throws Exception {
        Activity a = start();
        until(() -> edit(a) != null);
        edit(a).performClick();
        until(() -> fields(a).size() == 4);
        ((EditText) fields(a).get(0)).setText("aaaaaaaaaaaaaaa");
        until(() -> text(a, "Хеш 1 — короткий (мин. 16)") != null);
        assertFalse(clickable(text(a, "Сохранить")).isEnabled());
        ((EditText) fields(a).get(0)).setText("aaaa aaaaaaaaaaaa");
        until(() -> text(a, "Хеш 1 — короткий (мин. 16)") == null);
        assertTrue(clickable(text(a, "Сохранить")).isEnabled());
        ((EditText) fields(a).get(1)).setText("bbbbbbbbbbbbbbbbbbbb\t");
        ((EditText) fields(a).get(2)).setText("aaaaaaaaaaaaaaaa");
        ((EditText) fields(a).get(3)).setText("short");
        shadowOf(Looper.getMainLooper()).idle();
        clickable(text(a, "Сохранить")).performClick();
        until(() -> fields(a).isEmpty());
        until(() -> "aaaaaaaaaaaaaaaa,bbbbbbbbbbbbbbbbbbbb".equals(stored(a, KeyState.partsKey)));
        // threads: the slider moves by the step of two hashes (54), saved; the next start shows the same
        until(() -> text(a, "Потоки: 54") != null);
        SeekBar bar = (SeekBar) find(a, v -> v instanceof SeekBar).get(0);
        bar.setProgress(1);
        until(() -> text(a, "Потоки: 108") != null);
        clickable(text(a, "Сохранить")).performClick();
        until(() -> Integer.valueOf(108).equals(stored(a, KeyState.threadsKey)));

        Activity b = start();
        until(() -> text(b, "Потоки: 108") != null && edit(b) != null);
        assertEquals(1, ((SeekBar) find(b, v -> v instanceof SeekBar).get(0)).getProgress());
        edit(b).performClick();
        until(() -> fields(b).size() == 4);
        assertEquals("aaaaaaaaaaaaaaaa", ((EditText) fields(b).get(0)).getText().toString());
        assertEquals("bbbbbbbbbbbbbbbbbbbb", ((EditText) fields(b).get(1)).getText().toString());
        assertEquals("", ((EditText) fields(b).get(2)).getText().toString());
    }

    @Test
    public void threadsEngineAndSettingsAreSavedRestoredAndReachTheTunnel() throws Exception {
        ConnectSectionsTest.edit(org.robolectric.RuntimeEnvironment.getApplication(), p -> {
            p.set(KeyState.serverIpKey, "127.0.0.1");
            p.set(KeyState.partsKey, "h1,h2,h3");
        });
        Activity a = start();
        // Three hashes and nothing saved: one step, 81, on the tab and in the tunnel.
        until(() -> text(a, "Потоки: 81") != null);
        List<String> args = ConnectSectionsTest.connectArgs(a);
        assertEquals("81", args.get(args.indexOf("-threads") + 1));
        ((SeekBar) find(a, v -> v instanceof SeekBar).get(0)).setProgress(2);
        until(() -> text(a, "Потоки: 243") != null);
        clickable(text(a, "wv")).performClick();
        until(() -> text(a, "Ручной режим чтения") == null);
        ConnectSectionsTest.switchOf(a, "Ручной выбор").performClick();
        ConnectSectionsTest.switchOf(a, "Включено").performClick();
        ConnectSectionsTest.field(a, "Название профиля").setText("Дом");
        ConnectSectionsTest.field(a, "Источник").setText("src");
        shadowOf(Looper.getMainLooper()).idle();
        clickable(text(a, "Сохранить")).performClick();
        until(() -> "Дом".equals(stored(a, KeyState.titleKey)) && "src".equals(stored(a, KeyState.sourceKey)));
        // "Отмена" goes back to what is stored.
        ConnectSectionsTest.field(a, "Название профиля").setText("Работа");
        until(() -> "Работа".equals(ConnectSectionsTest.field(a, "Название профиля").getText().toString()));
        clickable(text(a, "Отмена")).performClick();
        until(() -> "Дом".equals(ConnectSectionsTest.field(a, "Название профиля").getText().toString()));

        Activity b = start();
        until(() -> text(b, "Потоки: 243") != null && "src".equals(ConnectSectionsTest.field(b, "Источник").getText().toString()));
        assertNull(text(b, "Ручной режим чтения"));
        assertTrue(ConnectSectionsTest.switchOf(b, "Ручной выбор").isChecked() && ConnectSectionsTest.switchOf(b, "Включено").isChecked());
        // For "wv" the choice was copied to the reader mode: the engine was stored first.
        assertEquals("manual", stored(b, KeyState.readerModeKey));
        args = ConnectSectionsTest.connectArgs(b);
        assertEquals(List.of("243", "wv"), List.of(args.get(args.indexOf("-threads") + 1), args.get(args.indexOf("-engine") + 1)));
    }
}
