// Stand-in for kotlin.jvm.internal.FunctionBase (obfuscated name): the real interface; c() is getArity.
package t4;

public interface f_2 extends kotlin.jvm.internal.FunctionBase<Object> {
    int c();

    @Override
    default int getArity() {
        return c();
    }
}
