// Stand-in for Compose's BringIntoViewRequester (obfuscated name), written from its callers. Views are not
// scrolled into view by the stand-in.
package u;

public class c_2 {
    /** bringIntoView(rect) */
    public Object a(Object rect, Object continuation) {
        // Returns without scrolling, unlike Compose.
        return kotlin.Unit.INSTANCE;
    }
}
