package y3;

/** The lookup of a release's APK URL by tag (e0_2 body 10): ReleaseFetcher's variant 0 under its obfuscated name. */
public final class e_2 implements s4.e_2 {
    private final app.tunnel.ReleaseFetcher lookup;

    public e_2(String tag, k4.c_2 completion, int variant) {
        lookup = new app.tunnel.ReleaseFetcher(tag, (k4.Continuation) completion, variant);
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return lookup.invoke(scope, continuation);
    }
}
