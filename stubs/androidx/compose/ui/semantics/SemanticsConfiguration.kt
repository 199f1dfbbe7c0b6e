// Stand-in for Compose's SemanticsConfiguration and its getOrNull (real names), written from their callers.
package androidx.compose.ui.semantics

class SemanticsConfiguration {
    internal val props = HashMap<SemanticsPropertyKey<*>, Any?>()

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: SemanticsPropertyKey<T>): T {
        check(props.containsKey(key)) { "Key not present: ${key.name}" }
        return props[key] as T
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> SemanticsConfiguration.getOrNull(key: SemanticsPropertyKey<T>): T? = props[key] as T?
