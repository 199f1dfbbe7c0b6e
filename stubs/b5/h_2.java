// Stand-in for kotlin.text's StringsKt functions (obfuscated, merged statics); each hands on to the real one.
package b5;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    /** isBlank */
    public static boolean W(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** contains(other, ignoreCase) */
    public static boolean Q(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** removePrefix */
    public static String Y(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    /** take(n) */
    public static String d0(int n, String s) {
        return StringsKt.take(s, n);
    }
}
