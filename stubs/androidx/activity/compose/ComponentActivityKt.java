// Stand-in for androidx.activity.compose's setContent, written from its callers: the host of the renderer.
package androidx.activity.compose;

import android.app.Activity;
import android.widget.LinearLayout;

public final class ComponentActivityKt {
    /** Makes a root vertical LinearLayout the activity's content view and composes the content into it. */
    public static i0.p_2 setContent(Activity activity, s4.e_2 content) {
        LinearLayout root = new app.pointer.PointerRoot(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
        i0.p_2 composer = new i0.p_2(activity, root, content);
        composer.compose();
        return composer;
    }
}
