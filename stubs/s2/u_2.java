// Stand-in for Compose's PopupLayout (obfuscated name), written from its callers.
package s2;

import android.view.View;

/**
 * j never repositions, unlike Compose's popup.
 */
public class u_2 {
    /** the popup's last location on screen */
    public final int[] D = new int[2];
    /** the view the popup is anchored to */
    public View o;

    /** updatePosition: popups are not positioned by the stand-in. */
    public void j() {
    }
}
