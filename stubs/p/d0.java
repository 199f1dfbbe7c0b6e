// Stand-in for Compose's detectDragGestures block (obfuscated name), written from its callers. No gesture engine:
// the block returns at once.
package p;

public final class d0 implements s4.e_2 {
    public d0(Object node, Object scope, Object onDragStart, Object onDrag, Object onDragEnd, Object onDragCancel,
            Object shouldAwaitTouchSlop, Object continuation) {
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
