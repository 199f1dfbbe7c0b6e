// Stand-in for Compose foundation's computeSizeForDefaultText (under an app name), written from its caller
// (e0_2.kt:523): the packed size of one line of default text. No text layout engine: width 0, height the font size.
package app.flow;

public final class w0_2 {
    private w0_2() {
    }

    public static long b(c2.l0_2 style, Object density, Object fontFamilyResolver) {
        return Math.round(style.fontSize) & 0xFFFFFFFFL;
    }
}
