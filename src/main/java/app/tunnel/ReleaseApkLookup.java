/*
 * Adapts ReleaseFetcher variant 0 to a two-argument call: the tag and completion go to its
 * constructor, and f forwards scope and continuation to its invoke.
 */
package app.tunnel;

/** The lookup of a release's APK URL by tag (e0_2 body 10): ReleaseFetcher's variant 0 as a Function2. */
public final class ReleaseApkLookup implements s4.e_2 {
    private final ReleaseFetcher lookup;

    public ReleaseApkLookup(String tag, k4.c_2 completion) {
        lookup = new ReleaseFetcher(tag, (k4.Continuation) completion, 0);
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return lookup.invoke(scope, continuation);
    }
}
