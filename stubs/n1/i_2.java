// Stand-in for the type of a Compose pointer-input constant (obfuscated name), written from its callers.
package n1;

public final class i_2 {
}
