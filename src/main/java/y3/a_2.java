package y3;

/** A failed download: a is its message. */
public final class a_2 extends c_2 {
    public final String a;

    public a_2(String a) {
        this.a = a;
    }
}
