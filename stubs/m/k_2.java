// Stand-in for Compose's AnimationSpec (obfuscated name), written from its callers.
package m;

public interface k_2 extends androidx.compose.animation.core.AnimationSpec<Object> {
}
