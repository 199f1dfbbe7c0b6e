package app.ui.settings;

public final class LabeledActionContent implements s4.e_2 {
    public final int icon;
    public final String label;
    public final boolean selected;
    public final s4.a_2 onClick;

    /**
     * icon is forwarded as is; changed is not stored. LabeledActionRow always receives the fixed
     * flag 49, whatever the caller passed.
     */
    public LabeledActionContent(int icon, String label, boolean selected, s4.a_2 onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        i0.p_2 composer = (i0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        ConnectScreenKt.LabeledActionRow(this.icon, this.label, this.selected, this.onClick, composer, i0.d_2.R(49));
        return g4.k_2.a;
    }
}
