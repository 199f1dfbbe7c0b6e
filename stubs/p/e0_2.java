// Stand-in for a merged Compose drag callback (obfuscated name), written from its callers.
package p;

public final class e0_2 {
    public e0_2(Object node, int kind) {
    }
}
