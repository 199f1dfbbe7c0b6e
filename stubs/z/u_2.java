// Stand-in for Compose's LegacyTextInputMethodRequest (obfuscated name), written from its callers.
package z;

import android.view.View;

public class u_2 {
    public u_2(View view, b_2 adapter, p_2 inputMethodManager) {
    }
}
