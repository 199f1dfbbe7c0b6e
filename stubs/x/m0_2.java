// Stand-in for Compose's CoreTextField helpers (obfuscated name): g ends the field's input session; there is none here.
package x;

public final class m0_2 {
    public static void g(p0_2 state) {
    }
}
