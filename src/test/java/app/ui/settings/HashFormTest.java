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
        // threads: 100 on the slider, saved; two hashes snap it to a multiple of 54 on the next start
        until(() -> text(a, "Потоки: 54") != null);
        SeekBar bar = (SeekBar) find(a, v -> v instanceof SeekBar).get(0);
        bar.setProgress(100 - 54);
        until(() -> text(a, "Потоки: 100") != null);
        clickable(text(a, "Сохранить")).performClick();
        until(() -> Integer.valueOf(100).equals(stored(a, KeyState.cellsWideKey)));

        Activity b = start();
        until(() -> text(b, "Потоки: 108") != null && edit(b) != null);
        assertEquals(108 - 54, ((SeekBar) find(b, v -> v instanceof SeekBar).get(0)).getProgress());
        edit(b).performClick();
        until(() -> fields(b).size() == 4);
        assertEquals("aaaaaaaaaaaaaaaa", ((EditText) fields(b).get(0)).getText().toString());
        assertEquals("bbbbbbbbbbbbbbbbbbbb", ((EditText) fields(b).get(1)).getText().toString());
        assertEquals("", ((EditText) fields(b).get(2)).getText().toString());
    }
}
