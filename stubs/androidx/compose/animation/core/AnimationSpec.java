// Stand-in for Compose's AnimationSpec (real name), written from its callers. Animations jump to their target, so a
// spec carries nothing.
package androidx.compose.animation.core;

public interface AnimationSpec<T> {
}
