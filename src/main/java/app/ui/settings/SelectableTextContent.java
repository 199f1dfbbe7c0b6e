/*
 * Composable lambda that forwards its stored text, enabled and selected flags and click action to
 * ConnectScreenKt.SelectableTextItem.
 */
package app.ui.settings;

public final class SelectableTextContent implements s4.e_2 {
    public final String text;
    public final boolean enabled;
    public final boolean selected;
    public final s4.a_2 onClick;
    public final int changed;
    public final int changedExtra;

    public SelectableTextContent(String text, boolean enabled, boolean selected, s4.a_2 onClick, int changed, int changedExtra) {
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        i0.p_2 composer = (i0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // The stored changed value is ORed with 1 before going through i0.d_2.R, while
        // changedExtra is passed on unchanged.
        ConnectScreenKt.SelectableTextItem(this.text, this.enabled, this.selected, this.onClick, composer, i0.d_2.R(this.changed | 1), this.changedExtra);
        return g4.k_2.a;
    }
}
