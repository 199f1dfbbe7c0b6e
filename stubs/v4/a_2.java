// Stand-in for R8-merged statics (obfuscated name): kotlin collection/math/string helpers and a cached icon field.
package v4;

import java.util.List;

public final class a_2 {
    /** Cached Icons.Filled.ContentCopy. */
    public static h1.f_2 b_3;

    private a_2() {
    }

    /** listOf(vararg elements) */
    public static List<Object> z(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow() */
    public static void E() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** Float.roundToInt() */
    public static int C(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** String.trim() */
    public static String D(String value) {
        return kotlin.text.StringsKt.trim((CharSequence) value).toString();
    }
}
