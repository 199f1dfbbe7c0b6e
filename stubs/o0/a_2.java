// Stand-in for a PersistentOrderedSet Links entry (obfuscated name): previous and next element.
package o0;

public final class a_2 {
    public final Object a;
    public final Object b;

    public a_2(Object previous, Object next) {
        this.a = previous;
        this.b = next;
    }
}
