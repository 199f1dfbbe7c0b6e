// Stand-in for Material3's Typography (obfuscated name): the text styles the code reads.
package app.ui;

import c2.l0_2;

public class h3_2 {
    /** titleLarge */
    public l0_2 g = style(22, h2.k_2.f);
    /** titleMedium */
    public l0_2 h = style(16, h2.k_2.g);
    /** bodyLarge */
    public l0_2 j = style(16, h2.k_2.f);
    /** bodyMedium */
    public l0_2 k = style(14, h2.k_2.f);
    /** bodySmall */
    public l0_2 l = style(12, h2.k_2.f);
    /** labelMedium */
    public l0_2 n = style(12, h2.k_2.g);
    /** labelSmall */
    public l0_2 o = style(11, h2.k_2.g);

    private static l0_2 style(float sp, h2.k_2 weight) {
        // Material3's line heights and letter spacing are left out; only size and weight are set.
        return new l0_2(16L, sp, weight);
    }
}
