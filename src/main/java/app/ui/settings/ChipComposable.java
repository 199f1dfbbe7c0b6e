package app.ui.settings;

public final class ChipComposable implements s4.e_2 {

    public ChipComposable(boolean enabled, boolean checked, boolean highlighted, s4.a_2 onToggle, int changed) {
        this.enabled = enabled;
        this.checked = checked;
        this.highlighted = highlighted;
        this.onToggle = onToggle;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The obj2 integer is unboxed but not used. ConnectPanel always receives i0.d_2.R(1), and
        // the changed constructor argument is not stored.
        ConnectScreenKt.ConnectPanel(enabled, checked, highlighted, onToggle, (i0.p_2) obj, i0.d_2.R(1));

        return g4.k_2.a;
    }


    public final boolean enabled;
    public final boolean checked;
    public final boolean highlighted;
    public final s4.a_2 onToggle;
}
