package app.ui.settings;

public final class IconSlotContent implements s4.e_2 {
    public final float weight;
    public final s4.c_2 content;
    public final y4.a_2 icon;
    public final u0.o_2 modifier;

    /**
     * changed is dropped. ValueSlider always gets the fixed flag 221233, so the caller's change
     * bits never reach it.
     */
    public IconSlotContent(float weight, s4.c_2 content, y4.a_2 icon, u0.o_2 modifier, int changed) {
        this.weight = weight;
        this.content = content;
        this.icon = icon;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        i0.p_2 composer = (i0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        ConnectScreenKt.ValueSlider(this.weight, this.content, this.icon, this.modifier, composer, i0.d_2.R(221233));
        return g4.k_2.a;
    }
}
