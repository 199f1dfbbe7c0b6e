// Stand-in for Compose's scroll-capture RelativeScroller (obfuscated name), written from its callers. Nothing
// scrolls here: scrollTo returns at once.
package d2;

public class n_2 {
    /** scrollTo(offset) */
    public Object b(float offset, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
