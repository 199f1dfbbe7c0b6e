// Stand-in for kotlinx.coroutines.CoroutineScope (obfuscated name): the real interface; h() is coroutineContext.
package d5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface b0_2 extends CoroutineScope {
    default CoroutineContext h() {
        return getCoroutineContext();
    }

    /** A real scope as one the obfuscated code can cast to d5.b0_2. */
    static b0_2 of(CoroutineScope scope) {
        return scope == null || scope instanceof b0_2 ? (b0_2) scope : new i5.d_2(scope.getCoroutineContext());
    }
}
