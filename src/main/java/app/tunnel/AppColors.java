/*
 * Holds the app's color constants as static long fields, each the packed value ColorKt.Color
 * returns for a long argument. The class is abstract and has no instances here. Every field is
 * final and gets its single value when the class is first initialized, either inline or in the
 * static block.
 */
package app.tunnel;

import b1.ColorKt;
import b1.v_2;

/**
 * Color constants built from ARGB values.
 */
public abstract class AppColors {
    /**
     * accentColor and primaryColor are built from the same argument, so they hold equal values,
     * though they remain separate fields.
     */
    public static final long accentColor = ColorKt.Color(4283215696L);
    public static final long mutedColor;
    public static final long warningColor;
    public static final long highlightColor;
    public static final long successColor;
    public static final long errorColor;
    public static final long infoColor;
    public static final long primaryColor;
    public static final long darkSuccessColor;

    static {
        // Some colors are computed here without being kept in a field.
        v_2.b(0.12F, ColorKt.Color(4283215696L));
        ColorKt.Color(4279983648L);
        ColorKt.Color(4286695300L);
        v_2.b(0.15F, ColorKt.Color(4286695300L));
        ColorKt.Color(4291356361L);
        warningColor = ColorKt.Color(4294944550L);
        ColorKt.Color(4294954112L);
        successColor = ColorKt.Color(4279900718L);
        darkSuccessColor = ColorKt.Color(4279045402L);
        errorColor = ColorKt.Color(4292927712L);
        primaryColor = ColorKt.Color(4283215696L);
        mutedColor = ColorKt.Color(4282557941L);
        highlightColor = ColorKt.Color(4293874512L);
        ColorKt.Color(4294951175L);
        infoColor = ColorKt.Color(4280191205L);
        ColorKt.Color(4280559918L);
        ColorKt.Color(4281547847L);
        ColorKt.Color(4287315965L);
    }
}
