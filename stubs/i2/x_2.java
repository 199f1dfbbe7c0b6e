// Stand-in for Compose's TextFieldValue (obfuscated name): text and selection (a packed TextRange).
package i2;

public final class x_2 {
    public final String a;
    public final long b;

    public x_2(String text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
