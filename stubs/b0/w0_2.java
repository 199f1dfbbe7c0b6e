// Stand-in for a merged Compose text-selection callback (obfuscated name), written from its callers.
package b0;

public final class w0_2 {
    public w0_2(Object captured, int kind) {
    }
}
