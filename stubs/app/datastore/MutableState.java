// Stand-in for Compose's MutableState under the name the app imports: the real MutableState.
package app.datastore;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
