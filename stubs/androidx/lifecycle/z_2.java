// Stand-in for two R8-merged one-field classes (obfuscated name): DataStore's atomic message counter (e is an
// AtomicInteger) and the flow { } builder (e is its suspend block; o runs it for the collector).
package androidx.lifecycle;

public final class z_2 implements g5.e_2 {
    public final Object e;

    public z_2(Object e) {
        this.e = e;
    }

    @Override
    public Object o(g5.f_2 collector, k4.c_2 continuation) {
        // Kotlin's flow { } wraps the collector to check context preservation and exception
        // transparency, but here the block gets the collector directly.
        return ((s4.e_2) e).f(collector, continuation);
    }
}
