// Stand-in for kotlin.Result.Failure (the real class is internal and final): wraps the caught error.
package g4;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
