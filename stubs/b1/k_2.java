// Stand-in for Compose's AndroidPath (obfuscated name): holds a platform path.
package b1;

public final class k_2 {
    public final android.graphics.Path a;

    public k_2(android.graphics.Path path) {
        this.a = path;
    }
}
