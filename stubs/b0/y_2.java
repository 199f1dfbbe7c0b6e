// Stand-in for a merged Compose gesture block (obfuscated name), written from its callers.
package b0;

public final class y_2 {
    public y_2(Object captured, Object continuation, int kind) {
    }
}
