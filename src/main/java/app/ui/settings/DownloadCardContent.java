/*
 * Draws one composable body chosen by mode, so every call must come from the constructor that set
 * it. Mode 0 lays out a padded row: a 34-size clipped, tinted box holding the 20-size banner icon,
 * then a 12-wide spacer, then the banner text. Any other mode hands the stored DeviceUtils and
 * size to ConnectScreenKt.DeviceCard. Each layout node follows the same order: capture composer.P,
 * create or reuse the node, apply the measure policy and density, then the modifier, and finally
 * close the node with p(true).
 */
package app.ui.settings;

import app.tunnel.DeviceUtils;

import app.ui.b3_2;
import app.ui.h3_2;
import app.ui.i3;

/**
 * Holds one of two payloads in state, picked by mode: 0 for a BannerStyle, 1 for a DeviceUtils.
 * rotationOrSize is the banner icon's rotation in mode 0 and the DeviceCard size in mode 1.
 * Every cast of state in f depends on mode matching the constructor used.
 */
public final class DownloadCardContent implements s4.e_2 {
    public final int mode;
    public final Object state;
    public final float rotationOrSize;

    /**
     * The changed argument is not stored. Mode is fixed to 1, which the switch sends to the
     * default branch.
     */
    public DownloadCardContent(DeviceUtils deviceUtils, float size, int changed) {
        this.mode = 1;
        this.state = deviceUtils;
        this.rotationOrSize = size;
    }

    public DownloadCardContent(BannerStyle bannerStyle, float rotation) {
        this.mode = 0;
        this.state = bannerStyle;
        this.rotationOrSize = rotation;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                i0.p_2 composer = (i0.p_2) composerArg;
                // If the low two bits of the changed flag equal 2 and composer.B() allows
                // skipping, composer.P() is called and nothing is emitted.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return g4.k_2.a;
                }
                u0.o_2 padding = androidx.compose.foundation.layout.b_2.i(u0.l_2.a, 14, 12);
                u0.f_2 centerVertically = u0.b_2.n;
                r.q0_2 measurePolicy = r.p0_2.a(r.k_2.a, centerVertically, composer, 48);
                // k is read before the node is created so that the check further down can compare
                // it with composer.K().
                int k = composer.P;
                q0.d_2 density = composer.m();
                u0.o_2 composed = u0.a_2.c(composer, padding);
                t1.j_2.d.getClass();
                t1.n_2 factory = t1.i_2.b;
                composer.Y();
                // composer.O picks the path. When it is set, the node is built through the
                // factory; otherwise h0() is called instead.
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
                // setBlock3 runs on insertion, or when the remembered value no longer matches k.
                if(composer.O || !t4.i_2.a(composer.K(), k)) {
                    a0.e_2.o(k, composer, k, setBlock3);
                }

                i0.d_2.O(composer, composed, t1.i_2.c);
                // The box is sized 34 and clipped to w.e_2.a. Its background is built from
                // accentColor with 0.16f, so it uses the same hue as the icon tint.
                u0.o_2 clipped = androidx.compose.foundation.a_2.a(j5.a_2.o(androidx.compose.foundation.layout.c_2.j(u0.l_2.a, 34), w.e_2.a), b1.v_2.b(0.16f, ((BannerStyle) this.state).accentColor), b1.l0_2.a);
                // The inner box repeats the row's node sequence, reusing the same factory and set
                // blocks, and keys itself on its own pk.
                r1.f0_2 boxPolicy = r.p_2.e(u0.b_2.h, false);
                int pk = composer.P;
                q0.d_2 pd = composer.m();
                u0.o_2 composedBox = u0.a_2.c(composer, clipped);
                composer.Y();
                if(composer.O) {
                    composer.l(factory);
                } else {
                    composer.h0();
                }
                i0.d_2.O(composer, boxPolicy, setBlock);
                i0.d_2.O(composer, pd, setBlock2);
                if(composer.O || !t4.i_2.a(composer.K(), pk)) {
                    a0.e_2.o(pk, composer, pk, setBlock3);
                }
                i0.d_2.O(composer, composedBox, t1.i_2.c);
                h1.f_2 icon = ((BannerStyle) this.state).icon;
                long accentColor = ((BannerStyle) this.state).accentColor;
                u0.o_2 iconSized = androidx.compose.foundation.layout.c_2.j(u0.l_2.a, 20);
                // Only a spinning banner with a nonzero rotation gets the graphics modifier. A
                // rotation of exactly 0.0f leaves the icon with the plain modifier.
                u0.o_2 iconModifier = ((BannerStyle) this.state).spinning && this.rotationOrSize != 0.0f ? androidx.compose.ui.graphics.a_2.b(u0.l_2.a, 0.0f, 0.0f, 0.0f, 0.0f, this.rotationOrSize, null, false, 130815) : u0.l_2.a;
                f0.z0_2.b(icon, null, iconSized.j(iconModifier), accentColor, composer, 48, 0);
                // Closes the inner box, so the spacer and text that follow become siblings of the
                // box inside the row.
                composer.p(true);
                r.d_2.b(composer, androidx.compose.foundation.layout.c_2.m(u0.l_2.a, 12));
                b3_2.b(((BannerStyle) this.state).text, null, ((f0.h0_2) composer.k(f0.j0_2.a)).q, 0L, h2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, ((h3_2) composer.k(i3.a)).k, composer, 196608, 0, 65498);
                // Closes the outer row opened with k.
                composer.p(true);
                return g4.k_2.a;
            default:
                i0.p_2 composer2 = (i0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed flag is discarded and DeviceCard always receives
                // i0.d_2.R(49).
                ConnectScreenKt.DeviceCard((DeviceUtils) this.state, this.rotationOrSize, composer2, i0.d_2.R(49));
                return g4.k_2.a;
        }
    }
}
