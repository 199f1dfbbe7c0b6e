// Stand-in for Compose's Placeable (obfuscated name), written from its callers.
package r1;

public class n0_2 {
    public int b_3; // width
    public int e;   // height
}
