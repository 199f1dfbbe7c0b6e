// Stand-in for Material3's LocalTypography (obfuscated name); its default is the plain typography.
package app.ui;

public final class i3 {
    public static final i0.j2_2 a = new i0.j2_2(() -> new h3_2());
}
