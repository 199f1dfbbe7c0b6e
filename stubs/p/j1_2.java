// Stand-in for the type of Compose's NoPressGesture lambda (obfuscated name), written from its callers.
package p;

public final class j1_2 {
}
