// Stand-in for Compose Material's RippleNode (obfuscated name), written from its callers.
package e0;

public class q_2 {
    /** interactionSource */
    public q.i_2 q;
}
