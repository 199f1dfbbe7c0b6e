// Stand-in for a merged Compose bring-into-view callback (obfuscated name), written from its callers.
package l;

public final class f_2 {
    public f_2(Object first, Object second, Object third, int kind) {
    }
}
