package app.ui.settings;

import app.ui.b3_2;
import app.ui.h3_2;
import app.ui.i3;

/** Text content lambda; {@code variant} selects one of three layouts. */
public final class TextComposable implements s4.e_2 {
    public final int variant;
    public final boolean active;
    public final String text;

    /**
     * Fixes variant to 2, which has no case of its own and so takes the default branch: plain text
     * with no wrapper node and no theme color read.
     */
    public TextComposable(String text, boolean active) {
        variant = 2;
        this.text = text;
        this.active = active;
    }

    public TextComposable(int variant, String text, boolean active) {
        this.variant = variant;
        this.active = active;
        this.text = text;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Variants 0 and 1 wrap the text in a node built by the fixed sequence below. Any other
        // value falls to default.
        switch (variant) {
            case 0: {
                i0.p_2 composer = (i0.p_2) obj;
                // The body is bypassed only when the low two bits of obj2 equal 2 and composer.B()
                // returns true. In that case composer.P() runs instead.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    u0.o_2 modifier2 = androidx.compose.foundation.layout.c_2.c(u0.l_2.a, 1.0f);
                    r1.f0_2 measurePolicy = r.p_2.e(u0.b_2.h, false);
                    int keyHash = composer.P;
                    q0.d_2 localMap = composer.m();

                    modifier2 = u0.a_2.c(composer, modifier2);
                    t1.j_2.d.getClass();
                    t1.n_2 factory = t1.i_2.b;

                    composer.Y();

                    // Exactly one of l(factory) and h0() runs, chosen by composer.O.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }

                    i0.d_2.O(composer, measurePolicy, t1.i_2.e);
                    i0.d_2.O(composer, localMap, t1.i_2.d);
                    t1.h_2 setKeyHash = t1.i_2.f;
                    // The key hash is written only when composer.O is true or composer.K() does
                    // not match keyHash under t4.i_2.a.
                    if (composer.O || !t4.i_2.a(composer.K(), keyHash)) {
                        a0.e_2.o(keyHash, composer, keyHash, setKeyHash);
                    }
                    i0.d_2.O(composer, modifier2, t1.i_2.c);
                    // Active text uses weight i. Inactive text uses g here.
                    h2.k_2 weight = active ? h2.k_2.i : h2.k_2.g;

                    long color;
                    if (active) {
                        // Each branch passes its own constant to U. A single p(false) follows
                        // either branch, so the calls stay balanced whichever one runs.
                        composer.U(1078912240);
                        color = ((f0.h0_2) composer.k(f0.j0_2.a)).b;
                    } else {
                        composer.U(1078913552);
                        color = ((f0.h0_2) composer.k(f0.j0_2.a)).q;
                    }
                    composer.p(false);
                    n2.i_2 alignment = new n2.i_2(3);

                    // The text is emitted after the policy, locals, key hash and modifier are set,
                    // and before p(true) below.
                    b3_2.b(text, null, color, 0L, weight, null, 0L, alignment, 0L, 0, false, 0, 0, null, composer, 0, 0, 130522);

                    composer.p(true);
                } else {
                    composer.P();
                }
                return g4.k_2.a;
            }
            case 1: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    u0.o_2 modifier2 = androidx.compose.foundation.layout.b_2.j(u0.l_2.a, 0.0f, 10, 1);
                    r1.f0_2 measurePolicy = r.p_2.e(u0.b_2.h, false);
                    int keyHash = composer.P;
                    q0.d_2 localMap = composer.m();

                    modifier2 = u0.a_2.c(composer, modifier2);
                    t1.j_2.d.getClass();
                    t1.n_2 factory = t1.i_2.b;

                    composer.Y();

                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }

                    i0.d_2.O(composer, measurePolicy, t1.i_2.e);
                    i0.d_2.O(composer, localMap, t1.i_2.d);
                    t1.h_2 setKeyHash = t1.i_2.f;
                    if (composer.O || !t4.i_2.a(composer.K(), keyHash)) {
                        a0.e_2.o(keyHash, composer, keyHash, setKeyHash);
                    }
                    i0.d_2.O(composer, modifier2, t1.i_2.c);
                    c2.l0_2 textStyle = ((h3_2) composer.k(i3.a)).l;
                    // Inactive text uses weight f here, unlike variant 0 and the default branch.
                    h2.k_2 weight = active ? h2.k_2.i : h2.k_2.f;
                    long color;
                    if (active) {
                        // Each branch closes its own U with p(false). Active text reads color a
                        // and inactive text reads q.
                        composer.U(2086232989);
                        color = ((f0.h0_2) composer.k(f0.j0_2.a)).a;
                        composer.p(false);
                    } else {
                        composer.U(2086335227);
                        color = ((f0.h0_2) composer.k(f0.j0_2.a)).q;
                        composer.p(false);
                    }

                    b3_2.b(text, null, color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65498);

                    composer.p(true);
                } else {
                    composer.P();
                }
                return g4.k_2.a;
            }
            default: {
                i0.p_2 composer = (i0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.B()) {
                    h2.k_2 weight = active ? h2.k_2.i : h2.k_2.g;

                    // Color is passed as 0L, so this variant reads no color from f0.j0_2.a.
                    b3_2.b(text, null, 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131038);

                } else {
                    composer.P();
                }
                return g4.k_2.a;
            }
        }
    }
}
