// Stand-in for Compose's DelegatingNode (a Modifier.Node; obfuscated name), written from its subclasses.
package t1;

public abstract class m_2 {
    /** onAttach */
    public void K() {}
}
