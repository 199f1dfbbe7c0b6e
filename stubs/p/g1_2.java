// Stand-in for Compose's ScrollScope (obfuscated name), written from its callers.
package p;

public interface g1_2 {
}
