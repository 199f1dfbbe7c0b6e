// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (obfuscated name): the real class.
package t4;

@SuppressWarnings("rawtypes")
public class n_2 extends kotlin.jvm.internal.PropertyReference1Impl implements z4.c_2 {
    public n_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
