// Stand-in for a merged Compose drag-gesture block (obfuscated name), written from its callers.
package p;

public final class k0_2 {
    public k0_2(Object observer, Object continuation) {
    }
}
