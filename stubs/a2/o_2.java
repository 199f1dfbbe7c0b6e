// Stand-in for Compose's SemanticsOwner (obfuscated name), written from its callers. The views built here carry
// no semantics tree, so the root node has no children.
package a2;

public class o_2 {
    private final n_2 root = new n_2();

    /** unmergedRootSemanticsNode */
    public n_2 a() {
        return root;
    }
}
