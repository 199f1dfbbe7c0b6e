// Stand-in for kotlinx.coroutines.sync.Mutex() (obfuscated name): holds the real Mutex.
package l5;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class c_2 {
    public final Mutex mutex = MutexKt.Mutex(false);
}
