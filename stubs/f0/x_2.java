// Stand-in for Material3's Checkbox (obfuscated name): a CheckBox showing checked; a null onCheckedChange leaves
// the clicks to the row around it.
package f0;

import android.content.res.ColorStateList;
import android.widget.CheckBox;

public final class x_2 {
    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors): mask bit 8 leaves enabled true. */
    public static void a(boolean checked, s4.c_2 onCheckedChange, u0.o_2 modifier, boolean enabled, r_2 colors,
            i0.p_2 composer, int changed, int mask) {
        CheckBox box = new CheckBox(composer.context());
        box.setChecked(checked);
        box.setEnabled((mask & 8) != 0 || enabled);
        // Only one colour from the colours object tints the box, whatever its state; Material3
        // picks a colour for each checked and enabled state.
        if (colors != null) box.setButtonTintList(ColorStateList.valueOf(b1.v_2.argb(colors.c)));
        if (onCheckedChange != null) {
            box.setOnCheckedChangeListener((v, now) -> onCheckedChange.h(now));
        } else {
            box.setClickable(false);
            box.setFocusable(false);
        }
        if (modifier != null) modifier.applyTo(box);
        composer.emit(box);
    }
}
