/*
 * A three-argument callback whose behaviour is chosen by variant. Variant 0 lays out a heading
 * above a row of three palette options. Variant 1 lays out a full-width row with a label and a
 * boolean control. Any other variant copies three strings into three mutable states. In variants 0
 * and 1, first and second are a coroutine scope and a KeyState used to build ServerActionHandler
 * callbacks, and selectedPalette supplies the current value. Each callback is cached through the
 * composer and rebuilt only when scope or keyState changes or the slot is empty.
 */
package app.ui.settings;

import app.tunnel.KeyState;
import app.tunnel.ServerActionHandler;

import app.ui.b3_2;
import app.ui.h3_2;
import app.ui.i3;

import i0.i2_2;

public final class PaletteScreenLambda implements s4.f_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Read as a String in variant 0 and as a Boolean in variant 1, and cast to i0.z0_2 otherwise.
     * The state's value type must match the variant, or the cast throws ClassCastException.
     */
    public final i2_2 selectedPalette;

    /**
     * Unlike the other lambdas in this package, variant is the last constructor argument here.
     */
    public PaletteScreenLambda(Object obj, Object obj2, i2_2 state, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.selectedPalette = state;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        i0.t0_2 emptyMarker = i0.l_2.a;
        u0.l_2 modifier = u0.l_2.a;
        g4.k_2 unit = g4.k_2.a;
        i2_2 state = this.selectedPalette;
        switch (variant) {
            case 0:
                i5.d_2 scope = (i5.d_2) first;
                KeyState keyState = (KeyState) second;
                l.u_2 visibilityScope = (l.u_2) obj;
                i0.p_2 composer = (i0.p_2) obj2;
                ((Integer) obj3).getClass();
                visibilityScope.getClass();
                r.c_2 arrangement = r.k_2.a;
                // The column uses 8-unit spacing between the heading and the option row.
                r.v_2 columnPolicy = r.t_2.a(new r.h_2(8), u0.b_2.p, composer, 6);
                int keyHash = composer.P;
                q0.d_2 locals = composer.m();
                u0.o_2 materialized = u0.a_2.c(composer, modifier);
                t1.j_2.d.getClass();
                t1.n_2 nodeFactory = t1.i_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                t1.h_2 setMeasurePolicy = t1.i_2.e;
                i0.d_2.O(composer, columnPolicy, setMeasurePolicy);
                t1.h_2 setLocals = t1.i_2.d;
                i0.d_2.O(composer, locals, setLocals);
                t1.h_2 setKeyHash = t1.i_2.f;
                if (composer.O || !t4.i_2.a(composer.K(), Integer.valueOf(keyHash))) {
                    a0.e_2.o(keyHash, composer, keyHash, setKeyHash);
                }
                t1.h_2 setModifier = t1.i_2.c;
                i0.d_2.O(composer, materialized, setModifier);
                // The heading uses theme color s, weight h2.k_2.h and text style n from i3.a.
                b3_2.b("Палитра", null, ((f0.h0_2) composer.k(f0.j0_2.a)).s, 0L, h2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, ((h3_2) composer.k(i3.a)).n, composer, 196614, 0, 65498);
                u0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                // The option row fills the full width and puts 16-unit gaps between options.
                r.q0_2 rowPolicy = r.p0_2.a(new r.h_2(16), u0.b_2.m, composer, 6);
                int rowKeyHash = composer.P;
                q0.d_2 rowLocals = composer.m();
                u0.o_2 rowMaterialized = u0.a_2.c(composer, rowModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                i0.d_2.O(composer, rowPolicy, setMeasurePolicy);
                i0.d_2.O(composer, rowLocals, setLocals);
                if (composer.O || !t4.i_2.a(composer.K(), Integer.valueOf(rowKeyHash))) {
                    a0.e_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                i0.d_2.O(composer, rowMaterialized, setModifier);
                String selected = (String) state.getValue();
                // The single | makes h run for both scope and keyState, so neither check is
                // skipped. The handler is rebuilt if either reports a change or the cached slot
                // holds the marker.
                boolean changed = composer.h(scope) | composer.h(keyState);
                Object onSelect = composer.K();
                if (changed || onSelect == emptyMarker) {
                    // Each option gets its own ServerActionHandler code: 6 here, 8 and 9 for the
                    // next two.
                    onSelect = new ServerActionHandler(scope, keyState, 6);
                    composer.e0(onSelect);
                }
                // Each option reads state.getValue() afresh and receives it along with its own
                // name, color constant, callback and the shared flags value 54.
                ConnectScreenKt.drawSelectableOption("indigo", 4284176525L, selected, (s4.c_2) onSelect, composer, 54);
                String selected2 = (String) state.getValue();
                boolean changed2 = composer.h(scope) | composer.h(keyState);
                Object onSelect2 = composer.K();
                if (changed2 || onSelect2 == emptyMarker) {
                    onSelect2 = new ServerActionHandler(scope, keyState, 8);
                    composer.e0(onSelect2);
                }
                ConnectScreenKt.drawSelectableOption("forest", 4284439912L, selected2, (s4.c_2) onSelect2, composer, 54);
                String selected3 = (String) state.getValue();
                boolean changed3 = composer.h(scope) | composer.h(keyState);
                Object onSelect3 = composer.K();
                if (changed3 || onSelect3 == emptyMarker) {
                    onSelect3 = new ServerActionHandler(scope, keyState, 9);
                    composer.e0(onSelect3);
                }
                ConnectScreenKt.drawSelectableOption("espresso", 4285353025L, selected3, (s4.c_2) onSelect3, composer, 54);
                // The first p(true) pairs with the row's Y() and the second with the column's.
                composer.p(true);
                composer.p(true);
                return unit;
            case 1:
                i5.d_2 scope2 = (i5.d_2) first;
                KeyState keyState2 = (KeyState) second;
                r.w_2 columnScope = (r.w_2) obj;
                i0.p_2 composer2 = (i0.p_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // The content is skipped through P() when (intValue & 17) equals 16 and B() is
                // true. For example, 16 or 18 qualify, while 17 or 0 do not.
                if ((intValue & 17) == 16 && composer2.B()) {
                    composer2.P();
                    return unit;
                }
                u0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                // The row fills the width and places its children with r.k_2.d, aligned vertically
                // with u0.b_2.n.
                r.q0_2 rowPolicy2 = r.p0_2.a(r.k_2.d, u0.b_2.n, composer2, 54);
                int rowKeyHash2 = composer2.P;
                q0.d_2 rowLocals2 = composer2.m();
                u0.o_2 rowMaterialized2 = u0.a_2.c(composer2, fillModifier);
                t1.j_2.d.getClass();
                t1.n_2 nodeFactory2 = t1.i_2.b;
                composer2.Y();
                if (composer2.O) {
                    composer2.l(nodeFactory2);
                } else {
                    composer2.h0();
                }
                i0.d_2.O(composer2, rowPolicy2, t1.i_2.e);
                i0.d_2.O(composer2, rowLocals2, t1.i_2.d);
                t1.h_2 setKeyHash2 = t1.i_2.f;
                if (composer2.O || !t4.i_2.a(composer2.K(), Integer.valueOf(rowKeyHash2))) {
                    a0.e_2.o(rowKeyHash2, composer2, rowKeyHash2, setKeyHash2);
                }
                i0.d_2.O(composer2, rowMaterialized2, t1.i_2.c);
                // The label is drawn at size j5.a_2.D(14) with weight h2.k_2.g.
                b3_2.b("Активное логирование", null, ((f0.h0_2) composer2.k(f0.j0_2.a)).q, j5.a_2.D(14), h2.k_2.g, null, 0L, null, 0L, 0, false, 0, 0, ((h3_2) composer2.k(i3.a)).k, composer2, 199686, 0, 65490);
                // In this variant state must hold a Boolean; a String would throw
                // ClassCastException here.
                boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
                boolean changed4 = composer2.h(scope2) | composer2.h(keyState2);
                Object onToggle = composer2.K();
                if (changed4 || onToggle == emptyMarker) {
                    // Code 10 distinguishes this handler from the three palette handlers.
                    onToggle = new ServerActionHandler(scope2, keyState2, 10);
                    composer2.e0(onToggle);
                }
                // The control shows booleanValue and calls onToggle.
                androidx.compose.material3.a_2.a(booleanValue, (s4.c_2) onToggle, null, false, null, composer2, 0, 124);
                composer2.p(true);
                return unit;
            default:
                // Any variant other than 0 or 1 lands here. All three fields are treated as
                // mutable states, the third being selectedPalette.
                i0.z0_2 firstState = (i0.z0_2) first;
                i0.z0_2 secondState = (i0.z0_2) second;
                i0.z0_2 thirdState = (i0.z0_2) state;
                String firstText = (String) obj;
                String secondText = (String) obj2;
                String thirdText = (String) obj3;
                // All three getClass calls run before any setValue, so a null text throws
                // NullPointerException with no state written. Either all three states are updated
                // or none is.
                firstText.getClass();
                secondText.getClass();
                thirdText.getClass();
                firstState.setValue(firstText);
                secondState.setValue(secondText);
                thirdState.setValue(thirdText);
                return unit;
        }
    }
}
