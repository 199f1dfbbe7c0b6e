// Stand-in for a merged Compose drag callback (obfuscated name), written from its callers.
package b0;

public final class l0_2 {
    public l0_2(Object first, int kind, Object second) {
    }
}
