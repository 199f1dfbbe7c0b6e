// Stand-in for androidx.lifecycle.Lifecycle (obfuscated name): c is currentState, a/f add and remove an observer.
package androidx.lifecycle;

public abstract class t_2 {
    public abstract m_2 getC();

    public abstract void a(p_2 observer);

    public abstract void f(p_2 observer);
}
