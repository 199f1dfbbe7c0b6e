// Stand-in for Compose's PersistentHashMap (obfuscated name): an immutable map; a(key, value) returns a new one.
package n0;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class c_2 extends AbstractMap<Object, Object> {
    /**
     * Entries come back in insertion order, while Compose's PersistentHashMap iterates in hash
     * order.
     */
    private final LinkedHashMap<Object, Object> map;

    public c_2() {
        this(new LinkedHashMap<>());
    }

    private c_2(LinkedHashMap<Object, Object> map) {
        this.map = map;
    }

    /** put, as a new map */
    public c_2 a(Object key, Object value) {
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(map);
        copy.put(key, value);
        return new c_2(copy);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return java.util.Collections.unmodifiableMap(map).entrySet();
    }
}
