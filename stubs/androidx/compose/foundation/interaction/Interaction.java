// Stand-in for Compose's Interaction (real name), written from its callers.
package androidx.compose.foundation.interaction;

public interface Interaction {
}
