// Stand-in for kotlin.collections' CollectionsKt (obfuscated, merged statics); each hands on to the real one.
package h4;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    /** joinToString$default; null arguments take their defaults. */
    @SuppressWarnings("unchecked")
    public static String P(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                           Function1 transform, int mask) {
        // The mask is not read: only a null prefix or postfix takes a default, and the separator
        // never does.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** toList */
    @SuppressWarnings("unchecked")
    public static List a0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** plus(element) */
    @SuppressWarnings("unchecked")
    public static List U(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }
}
