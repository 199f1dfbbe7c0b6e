/*
 * Checks MainActivity's first-run tour and the mascot image that follows the tunnel's running
 * state. start() builds a fresh activity and idles the main looper so the tour is drawn, and
 * click() presses the parent of a label. images() collects the drawable resources the screen
 * shows, so the assertions compare mascot resource ids rather than views.
 */
package app.ui.settings;

import static app.tunnel.TabHostTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import app.tunnel.AppState;
import com.rustleboost.vpn.R;
import com.wdtt.client.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private static View start() {
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    private static void click(View root, String text) {
        ((View) find(root, text).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawable resources that the screen's images show. */
    private static List<Integer> images(View v, List<Integer> out) {
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            // ImageViews without a drawable are skipped. Each drawable is identified by the
            // resource id Robolectric recorded when creating it.
            out.add(shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            images(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void theTourWalksItsStepsOverTheirTargetsAndSkipEndsItForGood() {
        View root = start();
        OnboardingStep first = Onboarding.STEPS.get(0);
        assertNotNull(find(root, first.text));
        // Each step activates the tab it points at: Туннель for the first, Настройки for the
        // second.
        assertTrue(((View) find(root, "Туннель").getParent()).isActivated());
        assertTrue(images(root, new ArrayList<>()).contains(R.drawable.mascot_talk));
        click(root, first.nextLabel);
        assertNotNull(find(root, Onboarding.STEPS.get(1).text));
        assertTrue(((View) find(root, "Настройки").getParent()).isActivated());
        assertTrue(images(root, new ArrayList<>()).contains(R.drawable.mascot_wink));
        // Skipping hides the tour at once. The fresh activity below shows neither the first step
        // nor the skip button, so the skip outlasts the activity.
        click(root, "Пропустить");
        assertNull(find(root, Onboarding.STEPS.get(1).text));
        View again = start();
        assertNull(find(again, first.text));
        assertNull(find(again, "Пропустить"));
    }

    @Test
    public void theMascotFollowsTheTunnel() {
        View root = start();
        // The looper is idled after each change to running so the image is updated before it is
        // read.
        assertTrue(images(root, new ArrayList<>()).contains(R.raw.mascot_idle));
        AppState.running.i(null, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(images(root, new ArrayList<>()).contains(R.raw.mascot_connected));
        AppState.running.i(null, false);
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> shown = images(root, new ArrayList<>());
        assertTrue(shown.contains(R.raw.mascot_idle));
        // Once running is false, the connected image must be gone, not merely joined by the idle
        // one.
        assertEquals(false, shown.contains(R.raw.mascot_connected));
    }
}
