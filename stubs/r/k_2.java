// Stand-in for Compose's Arrangement (obfuscated name): Start, Top, SpaceBetween.
package r;

public final class k_2 {
    /** Start */
    public static final c_2 a = new c_2(0);
    /** Top */
    public static final c_2 b = new c_2(0);
    /** SpaceBetween: laid out as plain sequence */
    public static final f_2 d = new f_2(0);
}
