// Stand-in for Compose's TextFieldSelectionManager (obfuscated name); only a type here.
package x;

public final class u0_2 {
}
