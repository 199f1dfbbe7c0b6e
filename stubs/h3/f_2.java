// Stand-in for DataStore's migration clean-up lambda (obfuscated name); with no migration captured it does nothing.
package h3;

public final class f_2 extends m4.i_2 implements s4.c_2 {
    public f_2(int arity, k4.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public Object h(Object completion) {
        return ((f_2) m(null, (k4.c_2) completion)).q(g4.k_2.a);
    }

    @Override
    public k4.c_2 m(Object value, k4.c_2 completion) {
        return new f_2(1, completion);
    }

    @Override
    public Object q(Object result) {
        l1.c_2.H(result);
        return g4.k_2.a;
    }
}
