// Stand-in for a merged Compose drag callback (obfuscated name), written from its callers.
package p;

public final class w_2 {
    public w_2(Object callback, int kind) {
    }
}
