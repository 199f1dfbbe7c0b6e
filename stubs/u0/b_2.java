// Stand-in for Compose's Alignment companion (obfuscated name), written from its callers.
package u0;

import android.view.Gravity;

public final class b_2 {
    /** TopStart */
    public static final g_2 b = new g_2(Gravity.TOP | Gravity.START);
    /** Center */
    public static final g_2 h = new g_2(Gravity.CENTER);
    /** BottomCenter */
    public static final g_2 k = new g_2(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    /** Top */
    public static final f_2 m = new f_2(Gravity.TOP);
    /** CenterVertically */
    public static final f_2 n = new f_2(Gravity.CENTER_VERTICAL);
    /** Start */
    public static final g_2 p = new g_2(Gravity.START);
}
