// Stand-in for a text-input session entry of Compose (obfuscated name): made from the session state and its lock.
package i2;

public final class d0 {
    public final Object a;
    public final Object b;

    public d0(Object state, Object lock) {
        this.a = state;
        this.b = lock;
    }
}
