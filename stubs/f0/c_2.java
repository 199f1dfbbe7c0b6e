// Stand-in for Material3's ButtonColors (obfuscated name): container and content colours.
package f0;

public final class c_2 {
    public final long a;
    public final long b;

    public c_2(long containerColor, long contentColor) {
        this.a = containerColor;
        this.b = contentColor;
    }
}
