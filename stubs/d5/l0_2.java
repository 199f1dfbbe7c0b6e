// Stand-in for kotlinx.coroutines.Dispatchers (obfuscated name): b is the real Dispatchers.IO.
package d5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class l0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private l0_2() {
    }
}
