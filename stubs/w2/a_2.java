// Stand-in for androidx.core's FileProvider.SimplePathStrategy (obfuscated name): a is the authority, b the roots
// by name.
package w2;

import java.io.File;
import java.util.HashMap;

public final class a_2 {
    public final String a;
    @SuppressWarnings("rawtypes")
    public final HashMap b = new HashMap<String, File>();

    public a_2(String authority) {
        a = authority;
    }
}
