// Stand-in for Compose's rememberComposableLambda (obfuscated name), written from its callers.
package q0;

public final class f_2 {
    public static a_2 b(int key, Object block, i0.p_2 composer) {
        Object v = composer.K();
        if (v instanceof a_2) {
            ((a_2) v).block = block;
            return (a_2) v;
        }
        a_2 lambda = new a_2(key, true, block);
        composer.e0(lambda);
        return lambda;
    }
}
