// Stand-in for kotlin.KotlinNothingValueException (obfuscated name; the real class is final).
package d5;

public final class s_2 extends RuntimeException {
}
