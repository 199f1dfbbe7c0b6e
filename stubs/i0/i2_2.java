// Stand-in for Compose's State (obfuscated name). Declared in Java form (Kotlin callers call getValue()/setValue()
// by name); the state classes also implement the real State/MutableState.
package i0;

public interface i2_2 {
    Object getValue();
}
