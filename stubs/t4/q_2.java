// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (obfuscated name; the real class is final): b is element.
package t4;

public final class q_2 {
    public boolean b;
}
