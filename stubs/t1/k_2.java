// Stand-in for Compose's CompositionLocalConsumerModifierNode (obfuscated name).
package t1;

public interface k_2 {
}
