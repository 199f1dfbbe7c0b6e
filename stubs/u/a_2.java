// Stand-in for Compose's BringIntoViewParent (obfuscated name), written from its callers.
package u;

public interface a_2 {
    /** bringChildIntoView(childCoordinates, boundsProvider) */
    Object p0(Object childCoordinates, Object boundsProvider, Object continuation);
}
