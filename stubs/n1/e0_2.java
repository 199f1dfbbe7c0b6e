// Stand-in for Compose's PointerInputScope (obfuscated name), written from its callers.
package n1;

public interface e0_2 {
    /** awaitPointerEventScope: not run; the one detector run here (p.z_2) reads app.pointer.PointerRoot's events. */
    default Object E0(Object block, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
