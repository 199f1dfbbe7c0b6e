/*
 * Builds one of several composable bodies selected by mode. Mode 0 shows a row with a label and a
 * whole-number percentage, then a bar driven by a remembered ProgressSetter. Mode 1 passes the
 * source and a remembered ProgressListItems to j5.a_2.d. Any other mode shows a spinner with a
 * loading caption while the boolean state is true, and the "Обновить" text otherwise.
 */
package app.ui.settings;

import app.ui.ProgressSetter;

import app.ui.b3_2;
import app.ui.h3_2;
import app.ui.i3;

import i0.i2_2;

public final class LoadingProgressContent implements s4.f_2 {
    public final int mode;
    public final i2_2 progress;
    public final Object source;

    /**
     * The casts in e depend on mode. Mode 0 needs source to be an i2_2 holding a String. Any mode
     * other than 0 or 1 needs progress to be an i0.z0_2 holding a Boolean and source to be an
     * i0.c1_2.
     */
    public LoadingProgressContent(i2_2 state, Object mutableState, int mode) {
        this.mode = mode;
        this.progress = state;
        this.source = mutableState;
    }

    /**
     * Fixes mode to 1. The i0.z0_2 is stored as progress, so it must be an i2_2.
     */
    public LoadingProgressContent(s.r_2 source, i0.z0_2 mutableState) {
        this.mode = 1;
        this.source = source;
        this.progress = mutableState;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                r.w_2 column = (r.w_2) scopeArg;
                i0.p_2 composer = (i0.p_2) composerArg;
                int intValue = (Integer) changedArg;
                column.getClass();
                // Returns without emitting when the masked flag equals 16 and the composer allows
                // skipping.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                    return g4.k_2.a;
                }
                u0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.c(u0.l_2.a, 1.0f);
                u0.f_2 alignment = u0.b_2.n;
                r.q0_2 measurePolicy = r.p0_2.a(r.k_2.d, alignment, composer, 54);
                int k = composer.P;
                q0.d_2 density = composer.m();
                u0.o_2 composed = u0.a_2.c(composer, fillModifier);
                t1.j_2.d.getClass();
                t1.n_2 factory = t1.i_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.h0();
                }
                t1.h_2 setBlock = t1.i_2.e;
                i0.d_2.O(composer, measurePolicy, setBlock);
                t1.h_2 setBlock2 = t1.i_2.d;
                i0.d_2.O(composer, density, setBlock2);

                t1.h_2 setBlock3 = t1.i_2.f;
                if(composer.O || !t4.i_2.a(composer.K(), k)) {
                    a0.e_2.o(k, composer, k, setBlock3);
                }

                i0.d_2.O(composer, composed, t1.i_2.c);
                String label = (String) ((i2_2) this.source).getValue();
                c2.l0_2 textStyle = ((h3_2) composer.k(i3.a)).k;
                h2.k_2 buttonVariant = h2.k_2.g;
                long c = ((f0.h0_2) composer.k(f0.j0_2.a)).a;

                b3_2.b(label, r.r0_2.a(), c, 0L, buttonVariant, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 196608, 3120, 55256);

                // The progress fraction is scaled by 100 and truncated by the int cast. For
                // example, 0.456f becomes 45.6, which becomes 45, shown as "45%".
                String percentText = ((int) (((Number) this.progress.getValue()).floatValue() * 100)) + "%";
                c2.l0_2 bodyStyle = ((h3_2) composer.k(i3.a)).l;

                b3_2.b(percentText, null, ((f0.h0_2) composer.k(f0.j0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);

                // Closes the row, so the progress bar below is laid out after the row rather than
                // inside it.
                composer.p(true);

                // The setter is rebuilt only when composer.f reports that progress changed, or
                // when the slot still holds the empty marker i0.l_2.a. Otherwise the remembered
                // instance is reused.
                boolean changed = composer.f(this.progress);
                Object rememberedValue = composer.K();
                if (changed || rememberedValue == i0.l_2.a) {
                    rememberedValue = new ProgressSetter(1, this.progress);
                    composer.e0(rememberedValue);
                }

                // The bar fills the width at height 8 with corners of 4, and its colours come from
                // the theme's a and r entries.
                f0.a2_2.b((s4.a_2) rememberedValue, j5.a_2.o(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(u0.l_2.a, 1.0f), 8), w.e_2.a(4)), ((f0.h0_2) composer.k(f0.j0_2.a)).a, ((f0.h0_2) composer.k(f0.j0_2.a)).r, 0, 0.0f, null, composer, 0);

                return g4.k_2.a;
            case 1:
                r.w_2 column2 = (r.w_2) scopeArg;
                i0.p_2 composer2 = (i0.p_2) composerArg;
                int intValue2 = (Integer) changedArg;
                column2.getClass();
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                    return g4.k_2.a;
                }

                u0.o_2 buttonModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, 12);
                r.k0_2 buttonPadding = androidx.compose.foundation.layout.b_2.d(12);
                i2_2 progress = this.progress;

                boolean changed2 = composer2.f(progress);
                Object rememberedValue2 = composer2.K();
                // Same remember pattern as mode 0, keyed on progress and holding a
                // ProgressListItems.
                if (changed2 || rememberedValue2 == i0.l_2.a) {
                    rememberedValue2 = new ProgressListItems(progress, 0);
                    composer2.e0(rememberedValue2);
                }

                j5.a_2.d(390, 248, composer2, null, null, buttonPadding, (s.r_2) this.source, (s4.c_2) rememberedValue2, null, buttonModifier, false);
                return g4.k_2.a;
            default:
                i0.z0_2 loading = (i0.z0_2) this.progress;
                r.r0_2 column3 = (r.r0_2) scopeArg;
                i0.p_2 composer3 = (i0.p_2) composerArg;
                int intValue3 = (Integer) changedArg;
                column3.getClass();
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                    return g4.k_2.a;
                }

                // Each branch opens a group with its own key through U and closes it with
                // p(false), which keeps the two layouts apart.
                if (((Boolean) loading.getValue()).booleanValue()) {
                    composer3.U(-1466770005);
                    u0.o_2 progressSize = androidx.compose.foundation.layout.c_2.j(u0.l_2.a, 20);
                    f0.a2_2.a(progressSize, ((f0.h0_2) composer3.k(f0.j0_2.a)).k, 2, 0L, 0, composer3, 390, 24);
                    r.d_2.b(composer3, androidx.compose.foundation.layout.c_2.j(u0.l_2.a, 8));

                    // A percentage appears only when g() is above 0.0f. A value of zero or below
                    // shows the ellipsis caption without a number.
                    String progressText = ((i0.c1_2) this.source).g() > 0.0f ?
                            a0.e_2.h("Загрузка ", v4.a_2.C(((i0.c1_2) this.source).g() * 100), "%") :
                            "Загрузка…";

                    b3_2.b(progressText, null, 0L, 0L, h2.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196608, 0, 131038);
                    composer3.p(false);
                } else {
                    composer3.U(-1466214330);
                    b3_2.b("Обновить", null, 0L, 0L, h2.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196614, 0, 131038);
                    composer3.p(false);
                }
                return g4.k_2.a;
        }
    }
}
