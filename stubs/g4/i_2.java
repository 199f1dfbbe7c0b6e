// Stand-in for kotlin.Triple (obfuscated name; the real class is final): b, e, f are first, second, third.
package g4;

public final class i_2 {
    public final Object b;
    public final Object e;
    public final Object f;

    public i_2(Object first, Object second, Object third) {
        b = first;
        e = second;
        f = third;
    }
}
