// Stand-in for Compose's Alignment.Vertical (obfuscated name): an Android gravity.
package u0;

/**
 * Subtype of g_2, unlike Compose's Alignment.Vertical.
 */
public class f_2 extends g_2 {
    public f_2(int gravity) {
        super(gravity);
    }
}
