// Stand-in for Material3's Shapes (under app.ui): the corner shapes of the theme.
package app.ui;

public class ThemeTokens {
    public w.d_2 extraSmall = w.e_2.a(4);
    public w.d_2 small = w.e_2.a(8);
    public w.d_2 medium = w.e_2.a(12);
    public w.d_2 large = w.e_2.a(16);
    public w.d_2 extraLarge = w.e_2.a(28);
}
