// Stand-in for Compose's ControlledComposition (obfuscated name), written from its callers.
package i0;

public interface t_2 {
    /** invalidateAll */
    void q();
}
