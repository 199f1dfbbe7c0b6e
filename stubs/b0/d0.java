// Stand-in for a merged Compose drag callback (obfuscated name), written from its callers.
package b0;

public final class d0 {
    public d0(Object first, int kind, Object second) {
    }
}
