// Stand-in for Compose's column (and box) measure policy (obfuscated name): a vertical LinearLayout setup.
package r;

import android.widget.LinearLayout;

public final class v_2 implements r1.f0_2 {
    final c_2 arrangement;
    final u0.g_2 alignment;

    v_2(c_2 arrangement, u0.g_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    public void applyTo(LinearLayout layout) {
        if (alignment != null) layout.setGravity(alignment.gravity);
        if (arrangement != null) arrangement.applyTo(layout);
    }
}
