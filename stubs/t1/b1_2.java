// Stand-in for Compose's ObserverModifierNode (obfuscated name).
package t1;

public interface b1_2 {
    /** onObservedReadsChanged */
    void w0();
}
