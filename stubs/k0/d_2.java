// Stand-in for Compose's MutableVector (obfuscated name): an array with a size.
package k0;

public final class d_2 {
    /** content */
    public Object[] b;
    /** size */
    public int f;

    public d_2(Object[] content) {
        this.b = content;
    }

    /** add */
    public void c(Object element) {
        if (f == b.length) b = java.util.Arrays.copyOf(b, Math.max(16, f * 2));
        b[f++] = element;
    }

    /** isEmpty */
    public boolean l() {
        return f == 0;
    }
}
