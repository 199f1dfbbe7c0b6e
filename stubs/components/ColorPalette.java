// Stand-in for the app palette read through LocalAppColors (shortened name): its primary colour.
package components;

public final class ColorPalette {
    public final long primary;

    public ColorPalette(long primary) {
        this.primary = primary;
    }
}
