// Stand-in for Compose's View.compositionContext helper (obfuscated name), written from its callers.
package u1;

import android.view.View;

public final class d3_2 {
    public static Object b(View view) {
        return view.getTag(com.rustleboost.vpn.R.id.androidx_compose_ui_view_composition_context);
    }
}
