// Stand-in for Compose's FontWeight (obfuscated name): Normal, Medium, SemiBold, Bold.
package h2;

public class k_2 {
    public static final k_2 f = new k_2(400);
    public static final k_2 g = new k_2(500);
    public static final k_2 h = new k_2(600);
    public static final k_2 i = new k_2(700);

    public final int a;

    public k_2(int weight) {
        this.a = weight;
    }
}
