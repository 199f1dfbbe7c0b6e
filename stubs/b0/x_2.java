// Stand-in for a merged Compose text-selection callback (obfuscated name), written from its callers.
package b0;

public final class x_2 {
    public x_2(Object captured, int kind) {
    }
}
