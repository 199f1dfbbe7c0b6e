// Stand-in for Compose's BoxScopeInstance (obfuscated name on the real package); its one instance is also the
// ColumnScope/RowScope that content lambdas receive.
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class a_2 implements r.w_2, r.r0_2, layout.ColumnKt {
    public static final a_2 a = new a_2();

    /** align(modifier, alignment) */
    public u0.o_2 a(u0.o_2 modifier, u0.g_2 alignment) {
        return modifier.j(new u0.o_2() {
            @Override
            public void applyTo(View view) {
                ViewGroup.LayoutParams p = c_2.params(view);
                if (p instanceof LinearLayout.LayoutParams) ((LinearLayout.LayoutParams) p).gravity = alignment.gravity;
            }
        });
    }
}
