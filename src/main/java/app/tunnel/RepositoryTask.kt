/*
 * Suspends until the store's data flow yields its first value, then drops it; the read itself is
 * the whole job.
 */
package app.tunnel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Reads the store once (on IO, before the key screen uses it), so that the file is loaded. */
class RepositoryTask(private val state: KeyState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.store.data.first()
    }
}
