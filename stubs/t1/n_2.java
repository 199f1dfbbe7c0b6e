// Stand-in for the type of ComposeUiNode.Constructor (obfuscated name), written from its callers.
package t1;

public final class n_2 {
}
