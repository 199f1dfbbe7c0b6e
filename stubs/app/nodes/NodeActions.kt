// Stand-in for a foundation gesture-node coroutine helper under the name the app uses; the renderer has no
// gesture engine, so it finishes at once.
package app.nodes

object NodeActions {
    @JvmStatic
    suspend fun perform(node: Any?, arg: Any?) {}
}
