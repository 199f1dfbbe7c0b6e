/*
 * A two-argument composable callback with two shapes, fixed by which constructor is used. Variant
 * 0 forwards a stored flag and modifier to ConnectScreenKt.AnimatedImageView. Variant 1 lays out
 * one padded row for an AppItem: an icon or a placeholder box, a spacer, a column with the name
 * and package name, and a checkbox driven by enabled. The row and the nested column are built by
 * the same sequence of composer calls. That sequence is: Y(), a node step chosen by O, then
 * measure policy, locals, key hash and modifier. Each Y() is later paired with a p(true).
 */
package app.ui.settings;

import app.ui.b3_2;
import app.ui.c2_2;
import app.ui.h3_2;
import app.ui.i3;

public final class PalettePreviewLambda implements s4.e_2 {
    /**
     * Each constructor hardcodes this: the (enabled, modifier, int) constructor sets 0 and the
     * (item, enabled) constructor sets 1.
     */
    public final int variant;
    /**
     * Holds a u0.o_2 modifier in variant 0 and an AppItem in variant 1. f casts it according to
     * variant, so the pairing set by the constructors must hold.
     */
    public final Object payload;
    public final boolean enabled;

    public PalettePreviewLambda(boolean enabled, u0.o_2 modifier, int i) {
        this.variant = 0;
        this.enabled = enabled;
        this.payload = modifier;
    }

    public PalettePreviewLambda(AppItem item, boolean enabled) {
        this.variant = 1;
        this.payload = item;
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                i0.p_2 composer = (i0.p_2) obj;
                ((Integer) obj2).getClass();
                // The second argument is only cast to Integer to check its type. The value passed
                // on is the constant 49 run through i0.d_2.R.
                int changed = i0.d_2.R(49);
                ConnectScreenKt.AnimatedImageView(this.enabled, (u0.o_2) this.payload, composer, changed);
                return g4.k_2.a;
            default:
                AppItem item = (AppItem) this.payload;
                b1.h_2 icon = item.icon;
                i0.p_2 composer2 = (i0.p_2) obj;
                // The row is skipped through P() when the low two bits of the int equal 2 and B()
                // is true. For example, 2 or 6 qualify, while 3 or 0 do not.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    // Row: icon, name/package column, checkbox
                    float padding = 12;
                    u0.l_2 modifier = u0.l_2.a;
                    u0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, padding);
                    u0.f_2 verticalAlignment = u0.b_2.n;
                    r.q0_2 rowMeasurePolicy = r.p0_2.a(r.k_2.a, verticalAlignment, composer2, 48);
                    // The key hash is read before the row's Y(), and later compared with the value
                    // from K().
                    int rowKeyHash = composer2.P;
                    q0.d_2 rowLocals = composer2.m();
                    u0.o_2 rowMaterialized = u0.a_2.c(composer2, paddedModifier);
                    t1.j_2.d.getClass();
                    t1.n_2 nodeFactory = t1.i_2.b;
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    t1.h_2 setMeasurePolicy = t1.i_2.e;
                    i0.d_2.O(composer2, rowMeasurePolicy, setMeasurePolicy);
                    t1.h_2 setLocals = t1.i_2.d;
                    i0.d_2.O(composer2, rowLocals, setLocals);
                    t1.h_2 setKeyHash = t1.i_2.f;
                    // a0.e_2.o writes the hash only when O is set or t4.i_2.a does not accept the
                    // stored value paired with the boxed hash.
                    if (composer2.O || !t4.i_2.a(composer2.K(), Integer.valueOf(rowKeyHash))) {
                        a0.e_2.o(rowKeyHash, composer2, rowKeyHash, setKeyHash);
                    }
                    t1.h_2 setModifier = t1.i_2.c;
                    i0.d_2.O(composer2, rowMaterialized, setModifier);
                    // A non-null icon draws a 40-unit bitmap shaped by w.e_2.a(8). A null icon
                    // draws a 40-unit box of the same shape filled with b1.v_2.c, so the text
                    // column starts at the same offset either way. Each branch uses its own U key,
                    // paired with p(false).
                    if (icon != null) {
                        composer2.U(1483894023);
                        u0.o_2 iconModifier = j5.a_2.o(androidx.compose.foundation.layout.c_2.j(modifier, 40), w.e_2.a(8));
                        u0.g_2 alignment = u0.b_2.h;
                        // The painter is rebuilt only when f(icon) is true or K() returns the
                        // i0.l_2.a marker. The new painter is handed to e0, so passes where
                        // neither holds skip allocating one.
                        boolean iconChanged = composer2.f(icon);
                        Object painter = composer2.K();
                        if (iconChanged || painter == i0.l_2.a) {
                            // The size comes from the bitmap's pixel dimensions. For example, a 96
                            // by 96 icon gives j4.b_2.g(96, 96).
                            long size = j4.b_2.g(icon.a.getWidth(), icon.a.getHeight());
                            g1.a_2 bitmapPainter = new g1.a_2(icon, size);
                            bitmapPainter.g = 1;
                            painter = bitmapPainter;
                            composer2.e0(painter);
                        }
                        j4.b_2.f((g1.a_2) painter, iconModifier, alignment, r1.i_2.b, 1.0f, composer2, 48, 0);
                        composer2.p(false);
                    } else {
                        composer2.U(1484119827);
                        r.p_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 40), b1.v_2.c, w.e_2.a(8)), composer2, 0);
                        composer2.p(false);
                    }
                    // A 16-unit-wide spacer separates the icon from the text column.
                    r.d_2.b(composer2, androidx.compose.foundation.layout.c_2.m(modifier, 16));
                    u0.o_2 columnModifier = r.r0_2.a();
                    r.v_2 columnMeasurePolicy = r.t_2.a(r.k_2.b, u0.b_2.p, composer2, 0);
                    int columnKeyHash = composer2.P;
                    q0.d_2 columnLocals = composer2.m();
                    u0.o_2 columnMaterialized = u0.a_2.c(composer2, columnModifier);
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    i0.d_2.O(composer2, columnMeasurePolicy, setMeasurePolicy);
                    i0.d_2.O(composer2, columnLocals, setLocals);
                    if (composer2.O || !t4.i_2.a(composer2.K(), Integer.valueOf(columnKeyHash))) {
                        a0.e_2.o(columnKeyHash, composer2, columnKeyHash, setKeyHash);
                    }
                    i0.d_2.O(composer2, columnMaterialized, setModifier);
                    // The name uses theme color q with weight h2.k_2.i, and the package name below
                    // it uses color s with no weight. Both take their text style from i3.a.
                    b3_2.b(item.name, null, ((f0.h0_2) composer2.k(f0.j0_2.a)).q, 0L, h2.k_2.i, null, 0L, null, 0L, 0, false, 1, 0, ((h3_2) composer2.k(i3.a)).j, composer2, 196608, 3072, 57306);
                    b3_2.b(item.packageName, null, ((f0.h0_2) composer2.k(f0.j0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((h3_2) composer2.k(i3.a)).o, composer2, 0, 3072, 57338);
                    // This p(true) pairs with the column's Y(). The row stays open for the
                    // checkbox.
                    composer2.p(true);
                    // The accent comes from the theme. Content and background come from fixed
                    // b1.v_2 constants, and each slot of the checkbox colors takes one of these
                    // three unless it is 16.
                    long accentColor = ((f0.h0_2) composer2.k(f0.j0_2.a)).a;
                    long contentColor = b1.v_2.h;
                    f0.r_2 defaults = c2_2.i((f0.h0_2) composer2.k(f0.j0_2.a));
                    long backgroundColor = b1.v_2.g;
                    // unspecified (16) colors fall back to the defaults
                    f0.r_2 checkboxColors = new f0.r_2(
                            contentColor != 16L ? contentColor : defaults.a,
                            backgroundColor != 16L ? backgroundColor : defaults.b,
                            accentColor != 16L ? accentColor : defaults.c,
                            backgroundColor != 16L ? backgroundColor : defaults.d,
                            contentColor != 16L ? contentColor : defaults.e,
                            backgroundColor == 16L ? defaults.f : backgroundColor,
                            contentColor != 16L ? contentColor : defaults.g,
                            accentColor == 16L ? defaults.h : accentColor,
                            contentColor != 16L ? contentColor : defaults.i,
                            contentColor != 16L ? contentColor : defaults.j,
                            contentColor != 16L ? contentColor : defaults.k,
                            contentColor == 16L ? defaults.l : contentColor);
                    // The first argument is this.enabled, fixed at construction, so showing
                    // another value needs a new lambda instance.
                    f0.x_2.a(this.enabled, null, null, false, checkboxColors, composer2, 48, 44);
                    composer2.p(true);
                }
                return g4.k_2.a;
        }
    }
}
