// Stand-in for Compose's PersistentCompositionLocalMap (obfuscated name): the locals provided at a point.
package q0;

public final class d_2 {
    public final java.util.Map<Object, Object> values;

    public d_2(java.util.Map values) {
        this.values = values;
    }
}
