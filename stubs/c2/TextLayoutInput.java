// Stand-in for Compose's TextLayoutInput (its obfuscated name is not in the code).
package c2;

public final class TextLayoutInput {
    public final AnnotatedString a;

    public TextLayoutInput(AnnotatedString text) {
        this.a = text;
    }
}
