// Stand-in for a Compose Interaction subclass (obfuscated name), written from its callers.
package q;

public class f_2 implements androidx.compose.foundation.interaction.Interaction {
}
