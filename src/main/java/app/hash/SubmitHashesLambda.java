/*
 * b reads the four states at click time, not when the lambda was made, and passes them to onSubmit
 * in order from hash1 to hash4. The states keep their text, and the kind does not affect the call.
 */
package app.hash;

/** Submit of the hash form (kind 0): hands the four current texts to onSubmit. */
public final class SubmitHashesLambda implements s4.a_2 {
    public final s4.g_2 onSubmit;
    public final i0.z0_2 hash1;
    public final i0.z0_2 hash2;
    public final i0.z0_2 hash3;
    public final i0.z0_2 hash4;
    public final int kind;

    public SubmitHashesLambda(s4.g_2 onSubmit, i0.z0_2 hash1, i0.z0_2 hash2, i0.z0_2 hash3, i0.z0_2 hash4, int kind) {
        this.onSubmit = onSubmit;
        this.hash1 = hash1;
        this.hash2 = hash2;
        this.hash3 = hash3;
        this.hash4 = hash4;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        onSubmit.l(hash1.getValue(), hash2.getValue(), hash3.getValue(), hash4.getValue());
        return g4.k_2.a;
    }
}
