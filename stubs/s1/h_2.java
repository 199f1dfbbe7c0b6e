// Stand-in for Compose's Alignment.Horizontal-like type (obfuscated name), written from its callers.
package s1;

public interface h_2 {
}
