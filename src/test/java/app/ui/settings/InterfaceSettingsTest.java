/*
 * Drives MainActivity's interface settings under Robolectric. The test picks a theme and palette,
 * toggles the wallpaper-colours and active-logging switches, then opens a second activity to check
 * that every choice was kept. start() opens the settings tab and records its controller, so the
 * @After method destroys every activity a test built. Rows are found by their visible labels and
 * climbed to the clickable view or switch that owns them, using the lookup and polling helpers
 * imported from HashFormTest.
 */
package app.ui.settings;

import static app.ui.settings.HashFormTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterfaceSettingsTest {
    /**
     * Holds every controller built by start(), including the second activity opened for the
     * persistence check, so stop() can destroy them all.
     */
    private final List<org.robolectric.android.controller.ActivityController<?>> started = new ArrayList<>();

    @org.junit.After
    public void stop() {
        for (org.robolectric.android.controller.ActivityController<?> ac : started) ac.destroy();
    }

    private Activity start() throws Exception {
        org.robolectric.android.controller.ActivityController<?> ac = Robolectric.buildActivity(com.wdtt.client.MainActivity.class).setup();
        started.add(ac);
        Activity a = (Activity) ac.get();
        // The tab label is polled for before its parent, the clickable tab, is clicked.
        until(() -> text(a, "Настройки") != null);
        ((View) text(a, "Настройки").getParent()).performClick();
        return a;
    }

    private static View option(Activity a, String id) {
        View label = text(a, id);
        // Null when the label is absent, so selected() can be polled before the options appear.
        return label == null ? null : clickable(label);
    }

    private static boolean selected(Activity a, String id) {
        View v = option(a, id);
        return v != null && v.isSelected();
    }

    /** The switch in the row of a title. */
    private static CompoundButton switchIn(Activity a, String title) {
        View row = text(a, title);
        while (find(row, v -> v instanceof CompoundButton).isEmpty()) row = (View) row.getParent();
        return (CompoundButton) find(row, v -> v instanceof CompoundButton).get(0);
    }

    private static boolean logged(String line) {
        new app.tunnel.OutputLineHandler(new t4.s_2(), new t4.p_2(), new StringBuilder(), 2).h(line);
        return app.tunnel.AppState.log.getValue().stream().anyMatch(l -> l.getText().equals(line));
    }

    @Test
    public void themePaletteWallpaperAndLogging() throws Exception {
        Activity a = start();
        until(() -> text(a, "Тёмная") != null && text(a, "Палитра") != null);
        // Heading colour under the default theme, compared below to show that the dark theme
        // changed it.
        int lightText = text(a, "Настройки интерфейса").getCurrentTextColor();
        option(a, "Тёмная").performClick();
        until(() -> selected(a, "Тёмная"));
        option(a, "forest").performClick();
        until(() -> selected(a, "forest"));
        // Choosing dark and forest must clear the light theme and the indigo palette: one
        // selection per group.
        assertFalse(option(a, "Светлая").isSelected());
        assertFalse(option(a, "indigo").isSelected());
        int dark = b1.v_2.argb(AppTheme.scheme(a, new AppTheme.Look("dark", "forest", false)).q);
        until(() -> text(a, "Настройки интерфейса").getCurrentTextColor() == dark);
        assertNotEquals(lightText, dark);
        // the selected theme's label is drawn in the scheme's primary colour
        assertEquals(b1.v_2.argb(AppTheme.scheme(a, new AppTheme.Look("dark", "forest", false)).a), text(a, "Тёмная").getCurrentTextColor());

        // Wallpaper colours on hides the palette choice; off again brings it back.
        switchIn(a, "Цвета из обоев системы").performClick();
        until(() -> text(a, "Палитра") == null);
        switchIn(a, "Цвета из обоев системы").performClick();
        until(() -> text(a, "Палитра") != null);

        // Logging starts off. It is left on at the end so the second activity can show it was
        // stored.
        assertFalse(switchIn(a, "Активное логирование").isChecked());
        switchIn(a, "Активное логирование").performClick();
        until(() -> switchIn(a, "Активное логирование").isChecked());
        // with active logging on, a line of the tunnel reaches the log; off, it no longer does
        assertTrue(logged("line 1"));
        switchIn(a, "Активное логирование").performClick();
        until(() -> !switchIn(a, "Активное логирование").isChecked());
        assertFalse(logged("line 2"));
        switchIn(a, "Активное логирование").performClick();
        until(() -> switchIn(a, "Активное логирование").isChecked());

        Activity b = start();
        until(() -> selected(b, "Тёмная") && selected(b, "forest") && text(b, "Активное логирование") != null
                && switchIn(b, "Активное логирование").isChecked());
        assertEquals(dark, text(b, "Настройки интерфейса").getCurrentTextColor());
    }
}
