// Stand-in for kotlin.text's StringsKt (obfuscated, merged statics): N is startsWith(prefix, ignoreCase).
package b5;

public final class o_2 {
    private o_2() {
    }

    public static boolean N(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
