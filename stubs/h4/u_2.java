// Stand-in for kotlin.collections' MapsKt (obfuscated, merged statics): H is mapCapacity.
package h4;

public final class u_2 {
    private u_2() {
    }

    public static int H(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
