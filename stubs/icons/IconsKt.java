// Stand-in for Material's Icons.Filled.Delete under a shortened name: a named vector without paths (never drawn).
package icons;

public final class IconsKt {
    private static h1.f_2 delete;

    public static h1.f_2 deleteIcon() {
        if (delete == null) delete = new h1.e_2("Filled.Delete", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b();
        return delete;
    }
}
