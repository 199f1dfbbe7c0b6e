// Stand-in for Compose's AnimationVector1D (real name), written from its callers (a type argument only).
package androidx.compose.animation.core;

public final class AnimationVector1D {
}
