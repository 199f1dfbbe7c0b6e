// Stand-in for Compose's MeasureScope (obfuscated name), written from its callers.
package r1;

public interface h0_2 {
    /** density */
    float a();

    o2.k_2 getLayoutDirection();
}
