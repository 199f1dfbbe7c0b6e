package app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.wdtt.client.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabHostTest {
    @Test
    public void eachTabOpensItsPageAndTheLogClearsItsUnseenCount() {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DrawerItems.TUNNEL, page(a.getWindow().getDecorView()));
        AppState.unseenCount.i(null, 5);
        shadowOf(Looper.getMainLooper()).idle();
        int[] pages = {DrawerItems.SETTINGS, DrawerItems.LOG, DrawerItems.TUNNEL};
        String[] labels = {"Настройки", "Логи", "Туннель"};
        for (int i = 0; i < pages.length; i++) {
            ((View) find(a.getWindow().getDecorView(), labels[i]).getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], page(a.getWindow().getDecorView()));
            assertEquals(i == 0 ? 5 : 0, AppState.unseenCount.getValue());
        }
    }

    /** The id of the page shown (TabLabelLambda tags its page with it), or -1. */
    static int page(View v) {
        if (v.getTag() instanceof Integer) return (Integer) v.getTag();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                int p = page(((ViewGroup) v).getChildAt(i));
                if (p >= 0) return p;
            }
        }
        return -1;
    }

    /** The TextView showing exactly text, or null. */
    public static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
