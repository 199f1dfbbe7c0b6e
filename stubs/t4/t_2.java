// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (second obfuscated name; the real class is final): b is element.
package t4;

public final class t_2 {
    public Object b;
}
