// Stand-in for Compose Material's ripple StateLayer (obfuscated name), written from its callers.
package e0;

public class w_2 {
    /** the layer's alpha animation */
    public m.d_2 c;
}
