// Stand-in for Material3's LocalColorScheme (obfuscated name); its default is a plain light scheme.
package f0;

public final class j0_2 {
    public static final i0.j2_2 a = new i0.j2_2(() -> new app.ui.h0_2());
}
