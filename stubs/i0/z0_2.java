// Stand-in for Compose's MutableState (obfuscated name), in Java form; see i2_2.
package i0;

public interface z0_2 extends i2_2 {
    void setValue(Object value);
}
