// Stand-in for Compose's Modifier (obfuscated name), written from its callers.
package u0;

import android.view.View;

public interface o_2 {
    /** Applies this modifier's view effect; every composable that makes a view calls it. */
    default void applyTo(View view) {}

    /** then: the combined modifier applies this part, then the other. */
    default o_2 j(o_2 other) {
        if (other == null || other == l_2.a) return this;
        if (this == l_2.a) return other;
        o_2 first = this;
        // Result only applies both, lacking CombinedModifier's folding and equality.
        return new o_2() {
            @Override
            public void applyTo(View view) {
                first.applyTo(view);
                other.applyTo(view);
            }
        };
    }
}
