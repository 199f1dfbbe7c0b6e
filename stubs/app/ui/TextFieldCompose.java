// Stand-in for Material3's text-field layout helpers (under app.ui).
package app.ui;

public final class TextFieldCompose {
    /** The minimum text line height, dp. */
    public static final float baseSize = 24f;

    /** The y of a slot: centred in a single-line field, else below the top padding. */
    public static int placeableY(boolean singleLine, int height, int topPadding, r1.n0_2 label, r1.n0_2 placeable) {
        return singleLine ? Math.round((height - placeable.e) / 2f) : topPadding;
    }
}
