// Stand-in for Compose's Spacer (obfuscated name).
package r;

import android.view.View;

public final class d_2 {
    public static void b(i0.p_2 composer, u0.o_2 modifier) {
        View view = new View(composer.context());
        modifier.applyTo(view);
        composer.emit(view);
    }
}
