// Stand-in for an R8-merged suspend predicate (obfuscated name); kind 2 is Recomposer.join's
// "state is ShutDown".
package g5;

public final class j0_2 extends m4.i_2 implements s4.e_2 {
    public final int kind;
    public Object value;

    public j0_2(int arity, k4.c_2 completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object f(Object value, Object completion) {
        return ((j0_2) m(value, (k4.c_2) completion)).q(g4.k_2.a);
    }

    @Override
    public k4.c_2 m(Object value, k4.c_2 completion) {
        j0_2 copy = new j0_2(2, completion, kind);
        copy.value = value;
        return copy;
    }

    @Override
    public Object q(Object result) {
        l1.c_2.H(result);
        return value == i0.p1_2.ShutDown;
    }
}
