// Stand-in for Compose's PathNode.Close (obfuscated name).
package h1;

public final class k_2 {
    public static final k_2 c = new k_2();
}
