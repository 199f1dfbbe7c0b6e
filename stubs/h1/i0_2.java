// Stand-in for Compose's VectorKt (obfuscated name): DefaultFillType.
package h1;

public final class i0_2 {
    public static final int a = 0;
}
