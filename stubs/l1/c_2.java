// Stand-in for R8-merged statics (obfuscated name): kotlin's Result.throwOnFailure and Regex find helper, the
// packing of Compose Offset/Size into a long, and two cached icon fields.
package l1;

import java.util.regex.Matcher;
import kotlin.ResultKt;

public final class c_2 {
    /** Cached Icons.Filled.Search. */
    public static h1.f_2 k;
    /** Cached Icons.Filled.Tag. */
    public static h1.f_2 l;

    private c_2() {
    }

    /** Result.throwOnFailure */
    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Offset(x, y): the two float bits side by side. */
    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Size(width, height), packed like Offset. */
    public static long b(float width, float height) {
        return a(width, height);
    }

    /** The first match of the matcher's pattern in input from index from, or null. */
    public static b5.f_2 g(Matcher matcher, int from, CharSequence input) {
        kotlin.text.MatchResult match = new kotlin.text.Regex(matcher.pattern()).find(input, from);
        return match == null ? null : new b5.f_2(match);
    }
}
