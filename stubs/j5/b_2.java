// Stand-in for R8-merged statics (obfuscated name): coroutine intercepted(), Closeable.closeFinally, Compose's
// IntOffset packing and AnimatedContent; edit() is the bridge used by j5.withScope.
package j5;

import android.widget.LinearLayout;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import java.io.Closeable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {
    }

    /** Continuation.intercepted() */
    @SuppressWarnings("unchecked")
    public static Continuation<Object> I(Continuation<?> continuation) {
        return IntrinsicsKt.intercepted((Continuation<Object>) continuation);
    }

    /** Closeable?.closeFinally(cause) */
    public static void v(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** IntOffset(x, y) packed into a long. */
    public static long g(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, alignment, label, contentKey, content): no animation,
     * the content is composed for the current target inside a box. */
    public static void a(Object targetState, u0.o_2 modifier, s4.c_2 transitionSpec, Object alignment, String label,
                         Object contentKey, s4.g_2 content, i0.p_2 composer, int changed) {
        LinearLayout box = new LinearLayout(composer.context());
        box.setOrientation(LinearLayout.VERTICAL);
        modifier.applyTo(box);
        composer.open(box);
        // The group is keyed by the hash of targetState, not by contentKey. transitionSpec,
        // alignment and label are ignored, unlike in Compose's AnimatedContent.
        composer.U(targetState == null ? 0 : targetState.hashCode());
        content.l(androidx.compose.foundation.layout.a_2.a, targetState, composer, 0);
        composer.p(false);
        composer.close();
    }

    /** DataStore edit with an obfuscated edit lambda. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object edit(DataStore<Preferences> store, Function2 block, Continuation continuation) {
        Function2 transform = (prefs, k) -> block.invoke(prefs, k4.c_2.of(k));
        return PreferencesKt.edit(store, transform, continuation);
    }
}
