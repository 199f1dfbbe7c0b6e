// Stand-in for Compose's TextDelegate (its obfuscated name is not in the code): style, density, font resolver.
package x;

public final class TextDelegate {
    public final c2.l0_2 b;
    public final Object g;
    public final Object h;

    public TextDelegate(c2.l0_2 style, Object density, Object fontFamilyResolver) {
        this.b = style;
        this.g = density;
        this.h = fontFamilyResolver;
    }
}
