// Stand-in for the default factory of Material3's LocalShapes (under app.ui).
package app.ui;

public final class ThemeTokensFactory implements s4.a_2 {
    public static final ThemeTokensFactory INSTANCE = new ThemeTokensFactory();

    @Override
    public Object b() {
        return new ThemeTokens();
    }
}
