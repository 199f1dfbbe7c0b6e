// Stand-in for kotlin.Unit under its real-looking name in an obfuscated package.
package g4;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
