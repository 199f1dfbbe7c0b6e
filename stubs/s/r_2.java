// Stand-in for Compose's LazyListState (obfuscated name): nothing to hold, as the list does not scroll lazily.
package s;

/**
 * Holds no scroll position, unlike Compose's LazyListState.
 */
public final class r_2 {
}
