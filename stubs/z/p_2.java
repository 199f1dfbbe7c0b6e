// Stand-in for Compose's InputMethodManager wrapper (obfuscated name), written from its callers.
package z;

import android.view.View;

public class p_2 {
    public p_2(View view) {
    }
}
