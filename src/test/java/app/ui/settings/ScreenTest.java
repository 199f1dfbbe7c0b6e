/*
 * Lays out MainActivity at 400x800 dp and checks each tab's page placement, text contrast and
 * text-field behaviour. start() waits for the tour's skip button to appear. readable() walks every
 * enabled TextView with text, finds the backdrop behind it through background(), and asserts a
 * contrast ratio. The layout test measures and lays out the decor view by hand at the display size
 * so that heights and window locations can be compared. settle() waits until the screen stops
 * being rebuilt before a field is edited.
 */
package app.ui.settings;

import static app.ui.settings.ConnectSectionsTest.field;
import static app.ui.settings.HashFormTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.wdtt.client.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** What the window shows at 400x800 dp: each page above the bar, readable texts, the text fields. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ScreenTest {
    private ActivityController<MainActivity> shown;

    @After
    public void stop() {
        shown.destroy();
    }

    private Activity start() throws Exception {
        shown = Robolectric.buildActivity(MainActivity.class).setup();
        Activity a = shown.get();
        until(() -> text(a, "Пропустить") != null);
        return a;
    }

    /** The colour of the nearest background that covers a view. */
    private static int background(View v) {
        // Walks up the parents until a background has alpha of at least 0x80 (128 of 255). A
        // drawable that is neither a ColorDrawable nor a coloured GradientDrawable counts as 0 and
        // is passed over.
        for (; ; v = (View) v.getParent()) {
            Drawable d = v.getBackground();
            int c = d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : d instanceof GradientDrawable
                    && ((GradientDrawable) d).getColor() != null ? ((GradientDrawable) d).getColor().getDefaultColor() : 0;
            if (Color.alpha(c) >= 0x80) return c;
        }
    }

    private static boolean enabled(View v) {
        // A view counts as enabled only if it and every ancestor view are enabled. The walk ends
        // at the first parent that is not a View.
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (!v.isEnabled()) return false;
        return true;
    }

    /** Every text of an enabled control contrasts at least 3:1 with its background (its colour blended on it). */
    private static void readable(Activity a) {
        for (View v : find(a, v -> v instanceof TextView && ((TextView) v).length() > 0 && enabled(v))) {
            int fg = ((TextView) v).getCurrentTextColor(), bg = background(v);
            float k = Color.alpha(fg) / 255f;
            int[] mix = new int[3];
            // Channel i is shifted by 8*i bits, so mix holds blue, green and red in that order,
            // each blended by the text's alpha k. For example, 0x80FFFFFF over black gives k of
            // about 0.502 and each channel 128.
            for (int i = 0; i < 3; i++) mix[i] = Math.round((fg >> 8 * i & 255) * k + (bg >> 8 * i & 255) * (1 - k));
            // This is why the indices are reversed here. Below, 0.05 is added to both luminances,
            // so white on black scores 1.05/0.05 = 21. A ratio under 3 fails with the text and
            // both colours in the message.
            double f = Color.luminance(Color.rgb(mix[2], mix[1], mix[0])), b = Color.luminance(bg);
            assertTrue(((TextView) v).getText() + String.format(" #%08X on #%08X", fg, bg),
                    (Math.max(f, b) + 0.05) / (Math.min(f, b) + 0.05) >= 3);
        }
    }

    @Test
    public void eachPageFillsTheWindowAboveTheBarInReadableColours() throws Exception {
        Activity a = start();
        readable(a);
        // Contrast is checked once while the tour shows, then the tour is skipped before the tabs
        // are visited.
        clickable(text(a, "Пропустить")).performClick();
        DisplayMetrics m = a.getResources().getDisplayMetrics();
        View decor = a.getWindow().getDecorView();
        for (String tab : new String[] {"Логи", "Настройки", "Туннель"}) {
            clickable(text(a, tab)).performClick();
            until(() -> clickable(text(a, tab)).isSelected());
            decor.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, m.widthPixels, m.heightPixels);
            // The page is the first view tagged with an Integer. The bar is the parent of the
            // selected tab's clickable view.
            View page = find(a, v -> v.getTag() instanceof Integer).get(0);
            View bar = (View) clickable(text(a, tab)).getParent();
            int[] p = new int[2], b = new int[2];
            page.getLocationInWindow(p);
            bar.getLocationInWindow(b);
            assertTrue(tab, bar.getHeight() > 0);
            // The page must end exactly where the bar starts, and the bar must end at the window's
            // bottom.
            assertEquals(tab, p[1] + page.getHeight(), b[1]);
            assertEquals(tab, m.heightPixels, b[1] + bar.getHeight());
            readable(a);
        }
        // The dark theme: its filled buttons and fields.
        clickable(text(a, "Настройки")).performClick();
        until(() -> text(a, "Тёмная") != null);
        clickable(text(a, "Тёмная")).performClick();
        // Indigo is expected because this test never changes the palette, only the theme.
        int dark = b1.v_2.argb(AppTheme.scheme(a, new AppTheme.Look("dark", "indigo", false)).p);
        until(() -> background(text(a, "Подписка")) == dark);
        readable(a);
    }

    /** Waits until the screen is not built again for a second (the stored settings loaded). */
    private static void settle(Activity a) throws Exception {
        // quiet counts consecutive rounds in which the field stayed the same view object. Any
        // rebuild resets it, so 100 quiet rounds 10 ms apart mean about a second without a
        // rebuild.
        for (int quiet = 0; quiet < 100; Thread.sleep(10)) {
            View shown = field(a, "IP сервера");
            shadowOf(Looper.getMainLooper()).idle();
            quiet = field(a, "IP сервера") == shown ? quiet + 1 : 0;
        }
    }

    @Test
    public void aCleanedFieldShowsTheStoredValueAndTheSearchItsIcon() throws Exception {
        Activity a = start();
        settle(a);
        field(a, "IP сервера").setText("127.0.0.1");
        settle(a);
        assertEquals("127.0.0.1", field(a, "IP сервера").getText().toString());
        field(a, "IP сервера").setText("127.0.0.1:5555");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("127.0.0.1", field(a, "IP сервера").getText().toString());
        // The search field's icon is the first child of the field's parent.
        assertTrue(((ViewGroup) field(a, "Поиск приложений...").getParent()).getChildAt(0) instanceof ImageView);
    }
}
