// Stand-in for Compose's TextLayoutResult (its obfuscated name is not in the code): no layout engine, so every box is empty.
package c2;

public final class TextLayoutResult {
    public final TextLayoutInput a;

    public TextLayoutResult(TextLayoutInput input) {
        this.a = input;
    }

    /** getBoundingBox */
    public a1.d_2 b(int offset) {
        // No bounds check here, unlike Compose, which throws for an offset outside the text.
        return new a1.d_2(0f, 0f, 0f, 0f);
    }
}
