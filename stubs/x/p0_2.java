// Stand-in for Compose's LegacyTextFieldState (obfuscated name): a holds the text delegate.
package x;

public final class p0_2 {
    public final TextDelegate a;

    public p0_2(TextDelegate delegate) {
        this.a = delegate;
    }
}
