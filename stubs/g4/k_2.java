// Stand-in for kotlin.Unit (obfuscated name; the real class is final): the single value a.
package g4;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
