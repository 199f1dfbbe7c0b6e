// Stand-in for Compose's TextStyle (obfuscated name): colour, size (sp, 0 = unspecified) and weight.
package c2;

public final class l0_2 {
    public final long color;
    public final float fontSize;
    public final h2.k_2 fontWeight;

    public l0_2(long color, float fontSize, h2.k_2 fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    /** copy$default(color, fontSize, fontWeight, ...): a mask bit (1, 2, 4) keeps that value. */
    public static l0_2 a(l0_2 style, long color, long fontSize, h2.k_2 fontWeight, Object fontStyle,
            long letterSpacing, long background, Object textDecoration, int mask) {
        // fontStyle, letterSpacing, background and textDecoration are ignored here, while
        // Compose's TextStyle.copy sets them.
        return new l0_2((mask & 1) != 0 ? style.color : color,
                (mask & 2) != 0 ? style.fontSize : sp(fontSize),
                (mask & 4) != 0 ? style.fontWeight : fontWeight);
    }

    /** The sp of a TextUnit (type 1 in the high bits, the float in the low ones); 0 when not in sp. */
    public static float sp(long textUnit) {
        return (textUnit >>> 32) == 1 ? Float.intBitsToFloat((int) textUnit) : 0f;
    }
}
