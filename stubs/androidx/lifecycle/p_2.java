// Stand-in for androidx.lifecycle.LifecycleObserver (obfuscated name): a marker interface.
package androidx.lifecycle;

public interface p_2 {
}
