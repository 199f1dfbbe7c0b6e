// Stand-in for Compose's ImageVector (obfuscated name): the name and the paths it was built from (never drawn).
package h1;

import java.util.List;

public final class f_2 {
    public final String a;
    public final List<Object> b;

    public f_2(String name, List<Object> paths) {
        this.a = name;
        this.b = paths;
    }
}
