// Stand-in for Material3's Card (under app.ui): a vertical container in the surfaceVariant colour and the shape,
// holding the content in the onSurfaceVariant content colour.
package app.ui;

import android.widget.LinearLayout;

public final class FlagLambda {
    /** The ColumnScope that card contents receive. */
    static final class Column implements r.w_2 {
    }

    private static final Column COLUMN = new Column();

    public static void render(u0.o_2 modifier, b1.p0_2 shape, ContainerColors colors, ContainerElevation elevation,
            q0.a_2 content, i0.Composer composer, int changed) {
        i0.p_2 c = (i0.p_2) composer;
        LinearLayout box = new LinearLayout(c.context());
        box.setOrientation(LinearLayout.VERTICAL);
        w.d_2 s = shape instanceof w.d_2 ? (w.d_2) shape : w.e_2.a(12);
        // colors and elevation are never read, so no shadow is drawn and the scheme's r always
        // fills the card, unlike Card.
        box.setBackground(s.background(box.getContext(), c2_2.h(c).r));
        if (modifier != null) modifier.applyTo(box);
        c.open(box);
        c2_2.withContentColor(c, c2_2.h(c).s, () -> content.e(COLUMN, c, 0));
        c.close();
    }
}
