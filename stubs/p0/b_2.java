// Stand-in for PersistentOrderedSet's EndOfChain marker (obfuscated name).
package p0;

public final class b_2 {
    public static final b_2 a = new b_2();
}
