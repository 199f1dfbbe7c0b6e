// Stand-in for Compose's Alignment (obfuscated name): an Android gravity.
package u0;

public class g_2 {
    public final int gravity;

    public g_2(int gravity) {
        this.gravity = gravity;
    }
}
