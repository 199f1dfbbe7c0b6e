// Stand-in for Compose's (static) CompositionLocal (obfuscated name), written from its callers.
package i0;

public class j2_2 {
    private final kotlin.jvm.functions.Function0<?> factory;
    private Object fallback;
    private boolean made;

    public j2_2(kotlin.jvm.functions.Function0<?> defaultFactory) {
        this.factory = defaultFactory;
    }

    /** The default value, made once. */
    synchronized Object defaultValue() {
        if (!made) {
            fallback = factory == null ? null : factory.invoke();
            made = true;
        }
        return fallback;
    }
}
