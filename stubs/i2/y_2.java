// Stand-in for Compose's TextInputService (obfuscated name); only passed along.
package i2;

public final class y_2 {
}
