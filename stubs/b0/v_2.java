// Stand-in for a merged Compose gesture block (obfuscated name), written from its callers.
package b0;

public final class v_2 {
    public v_2(Object captured, Object continuation) {
    }
}
