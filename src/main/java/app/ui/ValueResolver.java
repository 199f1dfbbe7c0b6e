/*
 * Maps an index to a shape for the current composition: resolve reads ThemeTokens from the
 * composer through RenderKey and chooses by the value of m.h_2.b(i).
 */
package app.ui;

import i0.Composer;

public abstract class ValueResolver {
    public static final i0.j2_2 RenderKey;

    static {
        RenderKey = new i0.j2_2(ThemeTokensFactory.INSTANCE);
    }

    public static final b1.p0_2 resolve(int i, Composer composer) {
        ThemeTokens themeTokens = (ThemeTokens) composer.k(RenderKey);
        // Cases 1, 3 and 7 derive from small, medium and large through withPadding; cases 4 and 9
        // return fixed shapes that do not depend on the theme.
        switch (m.h_2.b(i)) {
            case 0:
                return themeTokens.small;
            case 1:
                return withPadding(themeTokens.small);
            case 2:
                return themeTokens.medium;
            case 3:
                return withPadding(themeTokens.medium);
            case 4:
                return w.e_2.a;
            case 5:
                return themeTokens.large;
            case 6:
                w.d_2 large = themeTokens.large;
                float f = 0.0f;
                return w.d_2.a(large, new w.b_2(f), null, new w.b_2(f), 6);
            case 7:
                return withPadding(themeTokens.large);
            case 8:
                return themeTokens.extraLarge;
            case 9:
                return b1.l0_2.a;
            case 10:
                return themeTokens.extraSmall;
            // Any other value calls m5.t_2.b() and returns null.
            default:
                m5.t_2.b();
                return null;
        }
    }

    /**
     * Copies shape through w.d_2.a with fresh w.b_2(0) values in its third and fourth arguments
     * and mask 3; case 6 instead puts them in the second and fourth, with mask 6.
     */
    public static final w.d_2 withPadding(w.d_2 shape) {
        float f = 0.0f;
        w.b_2 cornerSize = new w.b_2(f);
        return w.d_2.a(shape, null, new w.b_2(f), cornerSize, 3);
    }
}
