// Stand-in for Compose's AnimatedVisibilityScope (obfuscated name), written from its callers.
package l;

public interface u_2 {
}
