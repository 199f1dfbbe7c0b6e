// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (obfuscated name; the real class is final): b is element.
package t4;

public final class p_2 {
    public Object b;
}
