/*
 * Boots the main activity under Robolectric, pumps the main looper for about a second so queued
 * work can settle, then walks the content view tree depth-first and prints one line per visible
 * text or control. print picks a format by view type. The checks run EditText, CompoundButton,
 * Button, TextView, because each of the first three is a subclass of TextView or of the next in
 * line, so a later check would catch it first. A clickable ViewGroup with no clickable descendant
 * (decided by hasClickable) prints as one button, labelled by texts(), which gathers the texts and
 * content descriptions below it.
 */
package com.wdtt.client;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): `mvn -B test -Dtest=StartApp` starts MainActivity under Robolectric, lets it settle
 * and prints what the screen shows, a text or control per line.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Twenty rounds of idle followed by a 50 ms real sleep, about a second in all: idle runs
        // whatever is queued on the paused main looper, and the sleep gives other threads time to
        // post their results before the next round.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("---- MainActivity shows:");
        print(activity.findViewById(android.R.id.content));
        System.out.println("----");
    }

    private static void print(View v) {
        // A view that is GONE or INVISIBLE is skipped with its whole subtree, because its children
        // are never reached.
        if (v.getVisibility() != View.VISIBLE) return;
        String off = v.isEnabled() ? "" : " (disabled)";
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            System.out.println("[field] " + e.getText() + (e.getHint() != null ? " (" + e.getHint() + ")" : "") + off);
        } else if (v instanceof CompoundButton) {
            CompoundButton b = (CompoundButton) v;
            System.out.println((b.isChecked() ? "[on] " : "[off] ") + b.getText() + off);
        } else if (v instanceof Button) {
            System.out.println("[button] " + ((Button) v).getText() + off);
        } else if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // A TextView with empty text prints nothing at all.
            if (t.length() > 0) System.out.println(t);
        } else if (v instanceof ImageView) {
            System.out.println("[image]" + (v.getContentDescription() != null ? " " + v.getContentDescription() : ""));
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            if (v.isClickable() && !hasClickable(g)) {
                System.out.println("[button] " + texts(g).trim() + off);
                return;
            }
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i));
        }
    }

    private static boolean hasClickable(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            // Recurses into nested groups, so a clickable grandchild also makes the container
            // print as a plain group.
            if (c.isClickable() || c instanceof ViewGroup && hasClickable((ViewGroup) c)) return true;
        }
        return false;
    }

    private static String texts(View v) {
        // Each piece ends with a space, which the caller trims. Visibility is not checked here, so
        // the texts of hidden children are included.
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        // A view with a content description contributes only that description and is not descended
        // into.
        if (v.getContentDescription() != null) return v.getContentDescription() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }
}
