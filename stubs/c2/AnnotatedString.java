// Stand-in for Compose's AnnotatedString (its obfuscated name is not in the code): the plain text.
package c2;

public final class AnnotatedString {
    public final String b_3;

    public AnnotatedString(String text) {
        this.b_3 = text;
    }
}
