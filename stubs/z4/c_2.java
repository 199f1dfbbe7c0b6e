// Stand-in for kotlin.reflect.KProperty (obfuscated name): the real interface.
package z4;

@SuppressWarnings("rawtypes")
public interface c_2 extends kotlin.reflect.KProperty {
}
