// Stand-in for Compose's row measure policy (obfuscated name): a horizontal LinearLayout setup.
package r;

import android.widget.LinearLayout;

public final class q0_2 implements r1.f0_2 {
    final c_2 arrangement;
    final u0.g_2 alignment;

    q0_2(c_2 arrangement, u0.g_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    public void applyTo(LinearLayout layout) {
        if (alignment != null) layout.setGravity(alignment.gravity);
        if (arrangement != null) arrangement.applyTo(layout);
    }
}
