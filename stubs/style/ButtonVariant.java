// Stand-in for the font weights that button labels pass under a shortened name: Primary SemiBold, Danger Bold.
package style;

public final class ButtonVariant {
    public static final h2.k_2 Primary = h2.k_2.h;
    public static final h2.k_2 Danger = h2.k_2.i;
}
