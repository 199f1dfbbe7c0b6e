package y3;

/** A finished download: a is the APK file. */
public final class b_2 extends c_2 {
    public final java.io.File a;

    public b_2(java.io.File a) {
        this.a = a;
    }
}
