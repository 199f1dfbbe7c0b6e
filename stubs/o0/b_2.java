// Stand-in for Compose's PersistentOrderedSet (obfuscated name): first, last and the links map.
package o0;

public final class b_2 {
    public final Object b;
    public final Object e;
    public final n0.c_2 f;

    public b_2(Object first, Object last, n0.c_2 links) {
        this.b = first;
        this.e = last;
        this.f = links;
    }

    public boolean isEmpty() {
        return f.isEmpty();
    }
}
