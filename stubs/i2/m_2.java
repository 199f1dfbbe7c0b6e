// Stand-in for Compose's ImeOptions (obfuscated name); only passed along.
package i2;

public final class m_2 {
}
