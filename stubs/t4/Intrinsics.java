// Stand-in for kotlin.jvm.internal.Intrinsics under its real-looking name in an obfuscated package.
package t4;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
