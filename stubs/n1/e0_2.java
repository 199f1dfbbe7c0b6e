// Stand-in for Compose's PointerInputScope (obfuscated name), written from its callers.
package n1;

public interface e0_2 {
    /** awaitPointerEventScope: no pointer events reach the stand-in, so the block is not run. */
    default Object E0(Object block, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
