// Stand-in for Material3's Switch (obfuscated member names on the real package): an Android Switch, and the
// thumb's animation specs.
package androidx.compose.material3;

import android.widget.Switch;

public final class a_2 {
    /** The thumb's animation specs: a snap and a short tween (no animation engine: both jump). */
    public static final m.a0_2 f = new m.a0_2() {
    };
    public static final m.a0_2 g = m.e_2.l(100, 2, null);

    /** Switch(checked, onCheckedChange, modifier, enabled, thumbContent): mask bit 16 leaves enabled true. */
    public static void a(boolean checked, s4.c_2 onCheckedChange, u0.o_2 modifier, boolean enabled,
            Object thumbContent, i0.p_2 composer, int changed, int mask) {
        Switch view = new Switch(composer.context());
        view.setChecked(checked);
        view.setEnabled((mask & 16) != 0 || enabled);
        if (onCheckedChange != null) {
            view.setOnCheckedChangeListener((v, now) -> onCheckedChange.h(now));
        } else {
            view.setClickable(false);
        }
        if (modifier != null) modifier.applyTo(view);
        composer.emit(view);
    }
}
