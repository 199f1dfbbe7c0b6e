// Stand-in for Compose's detectDragGestures loop block (obfuscated name), written from its callers.
package p;

public final class z_2 {
    public z_2(Object onStart, Object onDrag, Object onEnd, Object onCancel, Object continuation) {
    }
}
