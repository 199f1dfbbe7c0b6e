/*
 * Renders the hint shown under a hash field that is too short, numbering from one: hashIndex 0
 * produces "Хеш 1 — короткий (мин. 16)", colored with field w of the color scheme.
 */
package app.hash;

import app.ui.b3_2;
import app.ui.h0_2;
import app.ui.j0_2;

public final class ShortHashHintLambda implements s4.e_2 {
    public final int hashIndex;

    public ShortHashHintLambda(int hashIndex) {
        this.hashIndex = hashIndex;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        i0.p_2 composer = (i0.p_2) obj;
        int changedFlags = ((Integer) obj2).intValue();
        if ((changedFlags & 3) != 2 || !composer.B()) {
            b3_2.b(a0.e_2.h("Хеш ", this.hashIndex + 1, " — короткий (мин. 16)"), null, ((h0_2) composer.k(j0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        } else {
            composer.P();
        }
        return g4.k_2.a;
    }
}
