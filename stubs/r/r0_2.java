// Stand-in for Compose's RowScope (obfuscated name); a() is Modifier.weight(1f).
package r;

public interface r0_2 {
    static u0.o_2 a() {
        return new u0.o_2() {
            @Override
            public void applyTo(android.view.View view) {
                android.view.ViewGroup.LayoutParams p = androidx.compose.foundation.layout.c_2.params(view);
                // Only LinearLayout parents take the weight, and under any other parent the
                // modifier does nothing.
                if (p instanceof android.widget.LinearLayout.LayoutParams) ((android.widget.LinearLayout.LayoutParams) p).weight = 1f;
            }
        };
    }
}
