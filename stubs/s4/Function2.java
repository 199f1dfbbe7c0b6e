// Stand-in for kotlin.jvm.functions.Function2 under its real-looking name in an obfuscated package.
package s4;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
