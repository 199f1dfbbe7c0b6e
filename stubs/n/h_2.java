// Stand-in for a merged Compose bring-into-view callback (obfuscated name), written from its callers.
package n;

public class h_2 {
    public h_2(Object first, Object second, Object third, int kind) {
    }
}
