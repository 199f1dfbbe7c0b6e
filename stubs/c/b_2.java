// Stand-in for Compose's ObserverHandle of an apply observer (obfuscated name): dispose removes the observer.
package c;

public final class b_2 {
    private final Object observer;

    public b_2(Object observer) {
        this.observer = observer;
    }

    /** dispose */
    public void b() {
        synchronized (s0.o_2.b) {
            java.util.ArrayList<Object> left = new java.util.ArrayList<>((java.util.Collection<?>) s0.o_2.g);
            left.remove(observer);
            s0.o_2.g = left;
        }
    }
}
