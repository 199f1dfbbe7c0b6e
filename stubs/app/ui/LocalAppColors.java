// Stand-in for the CompositionLocal of the app's palette (shortened name); its default takes the colour
// scheme's primary.
package app.ui;

public final class LocalAppColors {
    public static final i0.j2_2 local = new i0.j2_2(() -> new components.ColorPalette(new f0.h0_2().a));
}
