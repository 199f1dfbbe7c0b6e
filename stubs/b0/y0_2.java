// Stand-in for the factory of Compose's consumeWindowInsets modifier (obfuscated name), written from its callers.
package b0;

public final class y0_2 {
    public y0_2(int kind, Object paddingValues) {
    }
}
