/*
 * Composable lambda that forwards its stored value, change callback, range and modifier to
 * ConnectScreenKt.ValueSlider.
 */
package app.ui.settings;

public final class IconSlotContent implements s4.e_2 {
    public final float value;
    public final s4.c_2 onValueChange;
    public final y4.a_2 range;
    public final u0.o_2 modifier;

    /**
     * The changed argument is not kept. The call below always passes the fixed flag 221233 through
     * i0.d_2.R.
     */
    public IconSlotContent(float value, s4.c_2 onValueChange, y4.a_2 range, u0.o_2 modifier, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.range = range;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        i0.p_2 composer = (i0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        ConnectScreenKt.ValueSlider(this.value, this.onValueChange, this.range, this.modifier, composer, i0.d_2.R(221233));
        return g4.k_2.a;
    }
}
