// Stand-in for Compose's MeasurePolicy (obfuscated name), written from its callers.
package r1;

public interface f0_2 {
}
