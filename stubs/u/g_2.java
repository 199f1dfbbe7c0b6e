// Stand-in for Compose's default BringIntoViewParent (obfuscated name), written from its callers; nothing to scroll.
package u;

public final class g_2 implements a_2 {
    public g_2(Object node) {
    }

    @Override
    public Object p0(Object childCoordinates, Object boundsProvider, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
