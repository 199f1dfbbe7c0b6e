// Stand-in for Compose's BringIntoViewRequesterNode (obfuscated name), written from its callers.
package u;

public class f_2 {
    /** the traversal key of bring-into-view parents */
    public static final Object s = new Object();

    /** isAttached */
    public boolean p_3;
    /** the node this one delegates from */
    public f_2 b_3 = this;
}
