// Stand-in for an R8-merged suspend lambda (obfuscated name); kind 8 is the Recomposer's runner body: it runs the
// recompose block with the scope and the parent frame clock.
package androidx.lifecycle;

public final class f0_2 extends m4.i_2 implements s4.e_2 {
    public final Object block;
    public final Object frameClock;
    public final int kind;
    public Object scope;
    public int label;

    public f0_2(Object block, Object frameClock, k4.c_2 completion, int kind) {
        super(2, completion);
        this.block = block;
        this.frameClock = frameClock;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((f0_2) m(scope, (k4.c_2) completion)).q(g4.k_2.a);
    }

    @Override
    public k4.c_2 m(Object value, k4.c_2 completion) {
        f0_2 copy = new f0_2(block, frameClock, completion, kind);
        copy.scope = value;
        return copy;
    }

    @Override
    public Object q(Object result) {
        if (label == 0) {
            l1.c_2.H(result);
            label = 1;
            Object outcome = ((s4.f_2) block).e(scope, frameClock, this);
            if (outcome == l4.a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else if (label == 1) {
            l1.c_2.H(result);
        } else {
            b.c_2.u("call to 'resume' before 'invoke' with coroutine");
            return null;
        }
        return g4.k_2.a;
    }
}
