// Stand-in for Compose's ComposableLambdaImpl (obfuscated name): calls the wrapped composable lambda inside a
// group under its key.
package q0;

public final class a_2 implements s4.e_2, s4.f_2, s4.g_2 {
    private final int key;
    Object block;

    public a_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object f(Object composer, Object changed) {
        i0.p_2 c = (i0.p_2) composer;
        // This opens a plain group and ignores tracked, while Compose's lambda opens a restart
        // group and registers itself so the block can rerun alone.
        c.startGroup(key, false);
        try {
            return ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
        } finally {
            c.endGroup();
        }
    }

    @Override
    public Object e(Object p1, Object composer, Object changed) {
        i0.p_2 c = (i0.p_2) composer;
        c.startGroup(key, false);
        try {
            return ((kotlin.jvm.functions.Function3) block).invoke(p1, composer, changed);
        } finally {
            c.endGroup();
        }
    }

    @Override
    public Object l(Object p1, Object p2, Object composer, Object changed) {
        i0.p_2 c = (i0.p_2) composer;
        c.startGroup(key, false);
        try {
            return ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, composer, changed);
        } finally {
            c.endGroup();
        }
    }
}
