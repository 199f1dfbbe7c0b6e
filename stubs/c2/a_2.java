// Stand-in for a merged Compose lambda (obfuscated name), written from its callers: kind 4 is the Recomposer's
// snapshot apply observer, kind 21 a text-selection drag callback. No snapshot or gesture engine calls them.
package c2;

public final class a_2 {
    public a_2(int kind, Object owner) {
    }
}
