// Stand-in for merged Material icon getters (obfuscated name): cached Lock (d) and Schedule (e), and Clear (o()),
// a named vector without paths (never drawn).
package a;

public final class a_2 {
    public static h1.f_2 d;
    public static h1.f_2 e;
    private static h1.f_2 clear;

    /** Icons.Filled.Clear */
    public static h1.f_2 o() {
        if (clear == null) clear = new h1.e_2("Filled.Clear", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b();
        return clear;
    }
}
