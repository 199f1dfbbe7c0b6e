// Stand-in for the setter type of ComposeUiNode (SetModifier, SetMeasurePolicy, ...; obfuscated name): writes a value
// to the node view.
package t1;

import android.view.View;
import android.widget.LinearLayout;

public final class h_2 {
    private final int kind;

    h_2(int kind) {
        this.kind = kind;
    }

    public void set(View node, Object value) {
        if (node == null) return;
        // Kinds 'd' and 'f' write nothing; Compose's store locals and key hash.
        if (kind == 'c' && value instanceof u0.o_2) {
            ((u0.o_2) value).applyTo(node);
        } else if (kind == 'e' && node instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) node;
            layout.setOrientation(value instanceof r.q0_2 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            if (value instanceof r.q0_2) ((r.q0_2) value).applyTo(layout);
            if (value instanceof r.v_2) ((r.v_2) value).applyTo(layout);
        }
    }
}
