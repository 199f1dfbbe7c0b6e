// Stand-in for DataStore's Data state (obfuscated name): b is the value.
package h3;

public final class c_2 {
    public final Object b;

    public c_2(Object value) {
        b = value;
    }
}
