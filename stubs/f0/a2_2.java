// Stand-in for Material3's progress indicators (obfuscated name): Android ProgressBars, no animation.
package f0;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public final class a2_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap): an indeterminate spinner. */
    public static void a(u0.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            i0.p_2 composer, int changed, int mask) {
        // strokeWidth, trackColor and strokeCap are ignored here, while Material3's
        // CircularProgressIndicator draws with them.
        ProgressBar bar = new ProgressBar(composer.context());
        bar.setIndeterminate(true);
        if (b1.v_2.given(color)) bar.setIndeterminateTintList(ColorStateList.valueOf(b1.v_2.argb(color)));
        if (modifier != null) modifier.applyTo(bar);
        composer.emit(bar);
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, ...): a horizontal bar showing progress(). */
    public static void b(s4.a_2 progress, u0.o_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, i0.p_2 composer, int changed) {
        // strokeCap, gapSize and drawStopIndicator are ignored, unlike Material3's
        // LinearProgressIndicator.
        ProgressBar bar = new ProgressBar(composer.context(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(1000);
        bar.setProgress(Math.round(((Number) progress.b()).floatValue() * 1000));
        if (b1.v_2.given(color)) bar.setProgressTintList(ColorStateList.valueOf(b1.v_2.argb(color)));
        if (b1.v_2.given(trackColor)) bar.setProgressBackgroundTintList(ColorStateList.valueOf(b1.v_2.argb(trackColor)));
        if (modifier != null) modifier.applyTo(bar);
        composer.emit(bar);
    }
}
