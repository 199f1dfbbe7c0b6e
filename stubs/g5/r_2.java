// Stand-in for R8-merged flow collectors of Compose UI internals (obfuscated name). The view-based renderer has
// no window-info or text-input machinery to feed, so each collected value is taken and dropped.
package g5;

public final class r_2 implements f_2 {
    public final int kind;
    public final Object target;

    public r_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a(Object value, k4.c_2 continuation) {
        return g4.k_2.a;
    }
}
