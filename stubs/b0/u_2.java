// Stand-in for a merged Compose drag callback (obfuscated name), written from its callers.
package b0;

public final class u_2 {
    public u_2(Object first, int kind, Object second) {
    }
}
