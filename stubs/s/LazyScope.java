// Stand-in for Compose's LazyListScope, written from its callers: each item is composed at once into the
// composer's current container (the LazyColumn's LinearLayout).
package s;

public final class LazyScope implements c_2 {
    private final i0.p_2 composer;

    public LazyScope(i0.p_2 composer) {
        this.composer = composer;
    }

    /** items(count) { index -> ... }: itemContent.l(itemScope, index, composer, changed), in a group per item. */
    public void items(int count, s4.g_2 itemContent) {
        // Composes all items now; Compose's items registers content composed lazily.
        for (int i = 0; i < count; i++) {
            composer.startGroup(-1, false);
            itemContent.l(this, i, composer, 0);
            composer.endGroup();
        }
    }
}
