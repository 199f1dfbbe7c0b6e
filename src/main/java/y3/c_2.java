package y3;

/** The download's result: b_2 the APK file, a_2 the failure's message. */
public abstract class c_2 {
}
