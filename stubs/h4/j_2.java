// Stand-in for kotlin.collections' ArraysKt (obfuscated, merged statics): T is joinToString$default.
package h4;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private j_2() {
    }

    @SuppressWarnings("unchecked")
    public static String T(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        // The mask is not read, unlike Kotlin's default form, which puts defaults in for masked
        // arguments.
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
