// Stand-in for kotlin.jvm.internal.Ref.LongRef (obfuscated name; the real class is final): b is element.
package t4;

public final class s_2 {
    public long b;
}
