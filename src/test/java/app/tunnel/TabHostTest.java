/*
 * Checks the tab host of MainActivity: clicking tab labels and dragging sideways across the window
 * change which page is shown, and showing the log page resets AppState.unseenCount. page reads the
 * shown page from the first Integer tag in the view tree, and find locates a label by its exact
 * text, whose parent is the clickable tab. Every step idles the main looper so that the UI settles
 * before the checks.
 */
package app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.wdtt.client.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TabHostTest {
    @Test
    public void eachTabOpensItsPageAndTheLogClearsItsUnseenCount() {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DrawerItems.TUNNEL, page(a.getWindow().getDecorView()));
        AppState.unseenCount.i(null, 5);
        shadowOf(Looper.getMainLooper()).idle();
        // Settings comes first so the count is still unseen when it is checked, then the log
        // clears it, then the tunnel page keeps it at 0.
        int[] pages = {DrawerItems.SETTINGS, DrawerItems.LOG, DrawerItems.TUNNEL};
        String[] labels = {"Настройки", "Логи", "Туннель"};
        for (int i = 0; i < pages.length; i++) {
            ((View) find(a.getWindow().getDecorView(), labels[i]).getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], page(a.getWindow().getDecorView()));
            // Only the settings step still sees 5; the log step and every step after it see 0.
            assertEquals(i == 0 ? 5 : 0, AppState.unseenCount.getValue());
        }
    }

    @Test
    public void aSidewaysDragPastHalfTheWidthOpensTheNeighbourTab() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View decor = c.get().getWindow().getDecorView();
        // A gesture handler that fails on its restart (a new tab is a new key) would end the app.
        Throwable[] crash = {null};
        // Saved so that it can be put back before the crash check.
        Thread.UncaughtExceptionHandler old = Thread.currentThread().getUncaughtExceptionHandler();
        // Keeps the last uncaught exception on this thread instead of letting it end the run.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        shadowOf(Looper.getMainLooper()).idle();
        AppState.unseenCount.i(null, 5);
        // A 90 px move is short of half the width, so the tunnel page stays; the 260 px move next
        // is past it and opens the log.
        drag(decor, 290, 200);
        assertEquals(DrawerItems.TUNNEL, page(decor));
        drag(decor, 290, 30);
        assertEquals(DrawerItems.LOG, page(decor));
        assertEquals(0, AppState.unseenCount.getValue());
        // The tab row follows the swipe: the log label's parent is marked selected.
        assertEquals(true, ((View) find(decor, "Логи").getParent()).isSelected());
        ((View) find(decor, "Настройки").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A rightward drag from settings lands on the log, the neighbouring tab on that side.
        drag(decor, 40, 300);
        assertEquals(DrawerItems.LOG, page(decor));
        // Restored before asserting, so a failure does not leave the recording handler in place.
        Thread.currentThread().setUncaughtExceptionHandler(old);
        assertEquals(null, crash[0]);
        // Takes the activity through pause, stop and destroy, ending this test's run of the
        // gesture handler.
        c.pause().stop().destroy();
    }

    /** A finger's drag through the window from x=from to x=to, in ten moves. */
    private static void drag(View decor, float from, float to) {
        // All events share downTime 0 and y 300, with event times 0 to 11, so they form one
        // continuous gesture.
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 300, 0));
        for (int i = 1; i <= 10; i++) {
            // Step i goes to from + (to - from) * i / 10; from 290 to 30 that is 264, 238 and so
            // on down to 30.
            decor.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, 300, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 11, MotionEvent.ACTION_UP, to, 300, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The id of the page shown (TabLabelLambda tags its page with it), or -1. */
    static int page(View v) {
        // The view's own tag is checked before its children, so a tagged parent ends the search.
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
        // contentEquals compares with any CharSequence, so spanned text matches too.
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
