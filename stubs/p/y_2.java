// Stand-in for Compose's drag-gesture loop block (obfuscated name), written from its callers.
package p;

public final class y_2 {
    public y_2(Object orientation, Object overSlop, Object a, Object b, Object c, Object d, Object e, Object continuation) {
    }
}
