// Stand-in for Compose foundation's indication node (under an app name), written from its callers.
package app.foundation;

public class InteractionNode {
    /** the interaction source it follows */
    public final q.i_2 source;

    public InteractionNode(q.i_2 source) {
        this.source = source;
    }
}
