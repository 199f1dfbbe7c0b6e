// Stand-in for Compose's AndroidPathMeasure (obfuscated name): holds a platform PathMeasure.
package b1;

public final class l_2 {
    public final android.graphics.PathMeasure a;

    public l_2(android.graphics.PathMeasure measure) {
        this.a = measure;
    }
}
