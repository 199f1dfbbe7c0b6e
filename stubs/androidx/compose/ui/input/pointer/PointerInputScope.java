// Stand-in for Compose's PointerInputScope (real name); the obfuscated n1.e0_2 is the same thing.
package androidx.compose.ui.input.pointer;

public interface PointerInputScope extends n1.e0_2 {
}
