// Stand-in for merged Material3 members (obfuscated name): Button, HorizontalDivider, IconButton, the theme's colour
// scheme, typography and content colour, and the default checkbox colours.
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class c2_2 {
    /** The RowScope that button contents receive. */
    static final class Row implements r.r0_2, layout.ColumnKt {
    }

    static final Row ROW = new Row();

    /** A clickable row holding the content; a click calls onClick. */
    static LinearLayout clickable(i0.p_2 composer, s4.a_2 onClick, boolean enabled, u0.o_2 modifier) {
        LinearLayout row = new LinearLayout(composer.context());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(android.view.Gravity.CENTER);
        row.setClickable(true);
        row.setEnabled(enabled);
        row.setOnClickListener(v -> onClick.b());
        if (modifier != null) modifier.applyTo(row);
        return row;
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content): mask bits 2, 8
     * and 16 leave enabled, shape and colors at their defaults.
     */
    public static void a(s4.a_2 onClick, u0.o_2 modifier, boolean enabled, w.d_2 shape, f0.c_2 colors,
            Object elevation, Object border, Object contentPadding, q0.a_2 content, i0.p_2 composer, int changed,
            int mask) {
        boolean on = (mask & 4) != 0 || enabled;
        LinearLayout row = clickable(composer, onClick, on, modifier);
        long container = (mask & 16) == 0 && colors != null ? colors.a : h(composer).a;
        long text = (mask & 16) == 0 && colors != null ? colors.b : h(composer).b;
        w.d_2 s = (mask & 8) == 0 && shape != null ? shape : w.e_2.a;
        // The disabled background fades the container colour, but Material3 fades onSurface;
        // elevation, border and contentPadding are never read.
        row.setBackground(s.background(row.getContext(), on ? container : b1.v_2.b(0.12f, container)));
        int pad = Math.round(w.b_2.px(row.getContext(), 8));
        row.setPadding(pad * 3, pad, pad * 3, pad);
        composer.open(row);
        withContentColor(composer, on ? text : b1.v_2.b(0.38f, h(composer).q), () -> content.e(ROW, composer, 0));
        composer.close();
    }

    /** LocalContentColor: Unspecified outside a surface, where the scheme's onSurface is taken. */
    public static final i0.j2_2 contentColor = new i0.j2_2(() -> 16L);

    /** LocalContentColor.current: the colour of a text or icon given none. */
    public static long contentColor(i0.p_2 composer) {
        long c = (Long) composer.k(contentColor);
        // Material3's LocalContentColor defaults to black, but here an unset value falls back to
        // the scheme's q.
        return b1.v_2.given(c) ? c : h(composer).q;
    }

    /** contentColorFor(background): the scheme's on-colour of a scheme colour, else the current content colour. */
    public static long contentColorFor(i0.p_2 composer, long background) {
        f0.h0_2 s = h(composer);
        if (background == s.a) return s.b;
        if (background == s.p) return s.q;
        if (background == s.r) return s.s;
        // Only the a, p and r pairs are matched, but Material3 also maps secondary, tertiary,
        // error, background and container colours.
        return contentColor(composer);
    }

    /** The body with LocalContentColor provided (CompositionLocalProvider). */
    public static void withContentColor(i0.p_2 composer, long color, Runnable body) {
        composer.provide(contentColor, b1.v_2.given(color) ? color : contentColor(composer), (c, changed) -> {
            body.run();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** HorizontalDivider(modifier, thickness, color): mask bit 2 means 1 dp, bit 4 the outlineVariant colour. */
    public static void c(u0.o_2 modifier, float thickness, long color, i0.p_2 composer, int changed, int mask) {
        View line = new View(composer.context());
        float dp = (mask & 2) != 0 ? 1f : thickness;
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.max(1, Math.round(w.b_2.px(line.getContext(), dp)))));
        line.setBackgroundColor(b1.v_2.argb((mask & 4) != 0 ? h(composer).B : color));
        if (modifier != null) modifier.applyTo(line);
        composer.emit(line);
    }

    /**
     * IconButton(onClick, modifier, ?, colors, content). The third argument is not read: its only caller passes
     * false, and the button it draws must stay usable.
     */
    public static void d(s4.a_2 onClick, u0.o_2 modifier, boolean unused, Object colors, q0.a_2 content,
            i0.p_2 composer, int changed) {
        // colors are not read and no LocalContentColor is provided, where IconButton sets its
        // content colour and a 40 dp size.
        composer.open(clickable(composer, onClick, true, modifier));
        content.f(composer, 0);
        composer.close();
    }

    /** MaterialTheme.colorScheme */
    public static f0.h0_2 h(i0.p_2 composer) {
        return (f0.h0_2) composer.k(f0.j0_2.a);
    }

    /** CheckboxDefaults.colors() of a scheme. */
    public static f0.r_2 i(f0.h0_2 scheme) {
        long none = b1.v_2.g;
        long faded = b1.v_2.b(0.38f, scheme.q);
        return new f0.r_2(scheme.b, none, scheme.a, none, faded, faded, faded, scheme.a, scheme.s, faded, faded,
                faded);
    }

    /** MaterialTheme.typography */
    public static h3_2 j(i0.p_2 composer) {
        return (h3_2) composer.k(i3.a);
    }
}
