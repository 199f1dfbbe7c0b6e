// Stand-in for Compose's Shape (obfuscated name).
package b1;

public interface p0_2 {
}
