// Stand-in for Compose's platform text-input session (obfuscated name), written from its callers. Text fields are
// EditTexts here, so an input-method session is never started by the stand-in.
package u1;

import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

public class t0_2 {
    public View b_3;
    public final Session e = new Session();

    /** startInputMethod(request) */
    public Object a(Object request, Object continuation) {
        // Returns Unit at once; Compose's startInputMethod never returns normally.
        return kotlin.Unit.INSTANCE;
    }

    /** The session state: a lock and the current input connection entry. */
    public static final class Session {
        public final Lock a = new Lock();
        public final AtomicReference<Object> b = new AtomicReference<>();
    }

    public static final class Lock {
        public void c() {
        }
    }
}
