/*
 * Composable lambda that passes its title, colour, subtitle and inner content to
 * ConnectScreenKt.TitledSection.
 */
package app.ui.settings;

public final class TitledContent implements s4.e_2 {
    public final String title;
    public final long color;
    public final String subtitle;
    public final s4.c_2 content;

    /**
     * The changed argument is dropped. TitledSection always receives the fixed flag 55, whatever
     * the caller passed.
     */
    public TitledContent(String title, long color, String subtitle, s4.c_2 content, int changed) {
        this.title = title;
        this.color = color;
        this.subtitle = subtitle;
        this.content = content;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        i0.p_2 composer = (i0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        ConnectScreenKt.TitledSection(this.title, this.color, this.subtitle, this.content, composer, i0.d_2.R(55));
        return g4.k_2.a;
    }
}
