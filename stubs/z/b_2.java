// Stand-in for a Compose legacy text-input internal (obfuscated name), written from its callers.
package z;

public final class b_2 {
    public b_2(Object adapter) {
    }
}
