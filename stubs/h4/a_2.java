// Stand-in for kotlin.collections.AbstractCollection (obfuscated name): the real class.
package h4;

public abstract class a_2<E> extends kotlin.collections.AbstractCollection<E> {
}
