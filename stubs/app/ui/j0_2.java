// Stand-in for Material3's LocalColorScheme under app.ui (obfuscated name): the same local as f0.j0_2.a.
package app.ui;

public final class j0_2 {
    public static final i0.j2_2 a = f0.j0_2.a;
}
