// Stand-in for Compose's PressGestureScopeImpl (obfuscated name), written from its callers.
package p;

public final class o0_2 {
    public o0_2(Object pointerInputScope) {
    }
}
