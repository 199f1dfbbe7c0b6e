// Stand-in for kotlin.text.Regex (obfuscated name; the real class is final): holds the real Regex.
package b5;

public final class g_2 {
    public final kotlin.text.Regex regex;

    public g_2(String pattern) {
        regex = new kotlin.text.Regex(pattern);
    }
}
