// Stand-in for Compose's Composer interface (obfuscated name), written from its callers.
package i0;

public interface Composer {
    /** consume(CompositionLocal) */
    Object k(j2_2 local);
}
