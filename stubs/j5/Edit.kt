// Stand-in for DataStore's edit(store, transform) under a top-level name in an obfuscated package, called with an
// explicit continuation. The block's invoke may cast its continuation to k4.Continuation, so it gets an adapted one.
package j5

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

fun withScope(store: DataStore<Preferences>, block: Any, continuation: Continuation<*>): Any? =
    b_2.edit(store, block as (Any?, Any?) -> Any?, continuation)
