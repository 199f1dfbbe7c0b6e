package y3;

/** The release helper's object (e0_2 body 10 loads it before the lookup by tag). */
public final class f_2 {
    public static final f_2 a = new f_2();
}
